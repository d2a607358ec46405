/*
 * Lets the user pick a male and a female profile, then hands the pair to the host activity for
 * matching. A selection can come from the view model's LiveData after loadPreviousProfiles. It can
 * also come from a ProfileSelectionFragment dialog, whose choice is also saved to preferences.
 * Either way it is stored in maleProfile or femaleProfile and its name is shown in textThree or
 * textTwo. The start button passes both profiles through MatchProfileListener, which onAttach
 * captures from the host.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import com.CalendarApplication
import com.facebook.FacebookSdk
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileSelectionFragment
import com.bravalia.hindicalenders.R
import app.databinding.ChooseProfilesBinding

class ChooseProfilesFragment : Fragment(), ClickHandler {
    /**
     * Set only in onAttach, and only when the host implements MatchProfileListener. A start_match
     * click with both profiles chosen requires it to be initialized.
     */
    private lateinit var mListner: MatchProfileListener
    /**
     * Stays null until it is restored from the view model or picked in the dialog. start_match
     * needs both this and femaleProfile to be non-null.
     */
    private var maleProfile: Profile? = null
    private var femaleProfile: Profile? = null
    private lateinit var binding: ChooseProfilesBinding
    private val viewModel: MatchProfileViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { DorrotecViewModelFactory.createMatchProfileViewModel() }
        ).get(MatchProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseProfilesBinding.inflate(inflater, container, false)
        with(binding) {
            // Routes the layout's click bindings to onClick below.
            setClickHandler(this@ChooseProfilesFragment)
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers go away with the view. Each emission
        // overwrites the field, so a value emitted after a manual pick replaces that pick.
        viewModel.maleProfile.observe(viewLifecycleOwner) { profile ->
            maleProfile = profile
            binding.textThree.text = profile.name
        }
        viewModel.femaleProfile.observe(viewLifecycleOwner) { profile ->
            femaleProfile = profile
            binding.textTwo.text = profile.name
        }
        // Called after both observers are registered, so the loaded profiles reach the fields and
        // text views.
        viewModel.loadPreviousProfiles()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MatchProfileListener)
            mListner = context
    }

    override fun onClick(view: View?) {
        // Dispatches on view id. A null view or an unlisted id does nothing.
        when (view?.id) {
            R.id.btn_male -> showMaleSelector()
            R.id.btn_female -> showFemaleSelector()
            // Both profiles must be set for the listener to be called. For example, with only a
            // male profile picked, the user gets the generic select-profile toast instead.
            R.id.start_match -> if (femaleProfile != null && maleProfile != null) {
                femaleProfile?.let { female ->
                    maleProfile?.let { male ->
                        mListner.onProfilesCompared(male, female)
                    } ?: showSelectionError(true)
                } ?: showSelectionError(false)
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.lbl_select_profile), Toast.LENGTH_SHORT)
                    .show()
            }
            // Opens the profile editor as a separate activity on top of this screen.
            R.id.add_profile -> startActivity(Intent(activity, AddProfileActivity::class.java))
        }
    }

    private fun showFemaleSelector() {
        showProfileSelector(object : ProfileSelectionFragment.OnProfileSelectedListener {
            override fun onProfileSelected(profile: Profile) {
                // A null id skips saving the preference, but the selection is still applied to
                // this screen.
                profile.id?.let {
                    PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setFemaleProfileId(it.toInt())
                }
                femaleProfile = profile
                binding.textTwo.text = profile.name
            }
        })
    }

    private fun showMaleSelector() {
        showProfileSelector(object : ProfileSelectionFragment.OnProfileSelectedListener {
            override fun onProfileSelected(profile: Profile) {
                // The id is force-unwrapped, so a profile with a null id throws here before the
                // selection is applied.
                PreferenceUtills.getInstance(CalendarApplication.getAppContext())
                    .setMaleProfileId(profile.id!!)
                maleProfile = profile
                binding.textThree.text = profile.name
            }
        })
    }

    /**
     * Builds a new dialog each time under the tag "profile". Nothing is shown if the fragment is
     * not attached to an activity.
     */
    private fun showProfileSelector(listener: ProfileSelectionFragment.OnProfileSelectedListener) {
        val profileSelectionFragment = ProfileSelectionFragment.newInstance()
        profileSelectionFragment.setOnProfileSelectedListener(listener)
        activity?.run {
            profileSelectionFragment
                .show(this.supportFragmentManager!!, "profile")
        }
    }

    /**
     * isMale only chooses the message string. The context is the same in both branches.
     */
    private fun showSelectionError(isMale: Boolean) {
        Toast.makeText(
            if (isMale) FacebookSdk.getApplicationContext() else FacebookSdk.getApplicationContext(),
            getString(if (isMale) R.string.select_male_profile else R.string.select_female_profile),
            Toast.LENGTH_SHORT
        ).show()
    }


    companion object Factory {
        /**
         * Stores isSelection in the arguments bundle under the key "isSelection".
         */
        fun newInstance(isSelection: Boolean): ChooseProfilesFragment {
            val frag = ChooseProfilesFragment()
            val args = Bundle().apply {
                putBoolean("isSelection", isSelection)
            }
            frag.setArguments(args)
            return frag
        }
    }
}
