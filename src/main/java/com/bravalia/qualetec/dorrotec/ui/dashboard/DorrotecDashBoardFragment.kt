/*
 * Shows a dashboard for the selected profile and routes each DashboardListener action to a screen,
 * depending on whether a profile is selected. onCreateView inflates the data-binding layout.
 * onViewCreated binds this fragment to the layout, starts observing the view model's selected
 * profile and profile list, and wires the header. onResume asks the view model to reload both, so
 * the observers refresh the texts after the user returns from other screens. Most actions read
 * selectedProfile.value at click time and start an activity when it is set, or show a toast when
 * it is null.
 */
package com.bravalia.qualetec.dorrotec.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaActivity
import com.bravalia.qualetec.dorrotec.ui.matchprofile.ChooseProfilesFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileListingActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileSelectionFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionActivity
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment
import com.bravalia.hindicalenders.R
import app.databinding.DorrotecBinding
import dorrotec_network.IntentExtras

/**
 * Dashboard for the selected dorrotec profile; each DashboardListener action checks for a selected
 * profile before opening its screen.
 */
class DorrotecDashBoardFragment: Fragment(),DashboardListener {
    /**
     * Assigned in onCreateView; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DorrotecBinding
    /**
     * Lazy, so the provider is first touched after the fragment is attached; scoping it to this
     * fragment returns the same view model when the view is recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { DorrotecViewModelFactory.createDorrotecDashBoardViewModel() }
        )[DorrotecDashBoardViewModel::class.java]
    }
    /**
     * Keeps the exact listener instance so onDestroyView can unregister it; null while none is
     * registered.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    private fun setupBackButton() {
        // The header's textView1 acts as a back button that delegates to the host activity.
        binding.headerView.textView1.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun observeProfile() {
        // The observer is tied to the view's lifecycle, so it updates this binding only while
        // the view exists.
        viewModel.selectedProfile.observe(viewLifecycleOwner) { profile ->
            if (profile!=null){
                // profile.name fills both the name label and the argument of the know_about format
                // string.
                binding.apply {
                    text7.text = profile.name
                    text7.visibility = View.VISIBLE
                    textView2.text =resources.getString(R.string.know_about,profile.name)


                }
            }else{
                binding.text7.visibility = View.VISIBLE
                binding.textView3.visibility = View.VISIBLE
            }
        }
    }

    private fun observeProfiles() {
        // Only logs the list size; a null list logs the text "null" because of the safe call
        // before toString.
        viewModel.profiles.observe(requireActivity()) { profiles ->
            Log.d("Profiles", profiles?.size.toString())
        }
    }

    /**
     * Shared by every gated action when no profile is selected, using the long toast duration.
     */
    private fun showSelectProfileMessage() {
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.ad_profile_to_continue),
            Toast.LENGTH_LONG
        )
            .show()
    }

    private fun showProfilePicker() {
        showProfileSelectionDialog(object : ProfileSelectionFragment.OnProfileSelectedListener {
            override fun onProfileSelected(profile: Profile) {
                // The chosen profile goes only to the view model's updateFrofile; the views are
                // not changed here.
                viewModel.updateFrofile(profile = profile)

            }

        })
    }
    private fun showProfileSelectionDialog(listener: ProfileSelectionFragment.OnProfileSelectedListener){
        // The listener is attached before show, so the dialog has it from its first selection; the
        // dialog uses the tag "profile" on the activity's fragment manager.
        val dialog = ProfileSelectionFragment.newInstance()
        dialog.setOnProfileSelectedListener(listener)
        dialog.show(requireActivity().supportFragmentManager, "profile")
    }

    private fun setupToolbar() {
        binding.headerView.textView2.text=resources.getString(R.string.dorrotec)

        // The listener is registered on the activity's fragment manager and removed when the
        // view is destroyed.
        val listener = FragmentManager.OnBackStackChangedListener {
            // Looks in the activity's lyt_match_profile container; when it is empty the result is
            // null and the is-check below is false.
            val currentFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.lyt_match_profile)
            val isChooseProfilesFragment = currentFragment is ChooseProfilesFragment

            // The header switches to the match-profile title only while ChooseProfilesFragment
            // occupies lyt_match_profile; popping back does not restore the dorrotec title here.
            if (isChooseProfilesFragment) {
                binding.headerView.textView2.text=resources.getString(R.string.match_profile)
            }
        }
        backStackListener = listener
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onActionD() {
        // The value is read when the action fires, so before the view model first emits it is null
        // and the toast is shown instead.
        if (viewModel.selectedProfile.value!=null) {
            val intent = Intent(requireContext(), SuggestionActivity::class.java)
            startActivity(intent)
        } else {
            showSelectProfileMessage()
        }
    }

    override fun onActionI() {
        if (viewModel.selectedProfile.value!=null) {
            val intent = Intent(requireContext(), MatchProfileActivity::class.java)
            startActivity(intent)
        } else {
            showSelectProfileMessage()
        }
    }

    override fun onActionN() {
        // The check runs the opposite way: with no profile the user is sent to create one, and
        // with one the picker lets them switch.
        if (viewModel.selectedProfile.value==null) {
            launchAddProfile()
        } else {
            showProfilePicker()
        }
    }

    /**
     * Also used by the header click in onViewCreated, which opens it whether or not a profile is
     * selected.
     */
    fun launchAddProfile() {
        Intent(requireContext(), AddProfileActivity::class.java)
            .also {
                startActivity(it)
            }

    }

    override fun onActionP() {
        if (viewModel.selectedProfile.value!=null) {
            val intent = Intent(requireContext(), AboutProfileActivity::class.java)
            startActivity(intent)
        } else {
            showSelectProfileMessage()
        }
    }

    override fun onActionR() = TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_dorrotec_dash_board,
            container,false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so profiles added or changed in launched activities reach the
        // observers.
        viewModel.provideAllProfile()
        viewModel.provideSelctedProfile()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity is still valid here because onDestroyView runs before the fragment
        // detaches.
        backStackListener?.let { requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the layout as its dashboardData variable.
        binding.setDashboardData(this)
        observeProfile()
        observeProfiles()
        setupBackButton()
        // Must run after the binding exists, since it writes the header title and reads the
        // activity's fragment manager.
        setupToolbar()
        binding.headerView.headerView.setOnClickListener {
            launchAddProfile()
        }
    }
    override fun onActionLower() {
        if (viewModel.selectedProfile.value!=null) {
            val intent = Intent(requireContext(), ProfileListingActivity::class.java)
            startActivity(intent)
        } else {
            showSelectProfileMessage()
        }
    }

    override fun onActionV() {
        if (viewModel.selectedProfile.value!=null) {
            // Builds an intent for DorrotecPDFDownloadFragment that carries the key and value pair
            // from IntentExtras.extraKey.
            val intent = Intent(requireContext(), DorrotecPDFDownloadFragment::class.java)
            intent.putExtra(
                IntentExtras.extraKey.key(),
                IntentExtras.extraKey.value()
            )
        } else {
            showSelectProfileMessage()
        }
    }

    override fun onActionZ() {
        if (viewModel.selectedProfile.value!=null) {
            val intent = Intent(requireContext(), HoroscopeDoshaActivity::class.java)
            startActivity(intent)
        } else {
            showSelectProfileMessage()
        }
    }


}
