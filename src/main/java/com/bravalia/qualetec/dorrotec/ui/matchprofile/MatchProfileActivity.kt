/*
 * Hosts the profile-match flow inside the lyt_match_profile container. On first creation it sets
 * the toolbar title, wires the back image and commits ChooseProfilesFragment. When the chooser
 * reports a pair through onProfilesCompared, the activity asks its view model to match them and
 * replaces the chooser with MatchProfileFragment. A back-stack listener restores the title
 * whenever the chooser is again the current fragment in the container.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.hindicalenders.R
import app.databinding.AdContainerBaseBinding

class MatchProfileActivity : DorrotecBaseActivity(), MatchProfileListener {
    private lateinit var binding: AdContainerBaseBinding
    /**
     * Scoped to this activity. It is a different instance from the one ChooseProfilesFragment
     * gets, because that fragment uses itself as the ViewModelProvider owner.
     */
    private val viewModel: MatchProfileViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { DorrotecViewModelFactory.createMatchProfileViewModel() }
        ).get(MatchProfileViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_profile)
        setupToolbar()
        setupClickListeners()
        // The chooser is committed only on first creation; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) showChooseProfilesFragment()
        LocaleHelper.onAttach(this)
    }

    private fun setupClickListeners() {
        // The toolbar's back image behaves like the system Back action.
        binding.imageView.setOnClickListener { onBackPressed() }
    }

    private fun showChooseProfilesFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.lyt_match_profile, ChooseProfilesFragment.newInstance(true)).commit()
    }

    private fun setupToolbar() {
        binding.tvTitle.text = resources.getString(R.string.match_profile)
        // Runs on every back-stack change. It resets the title only when the container's current
        // fragment is the chooser.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.findFragmentById(R.id.lyt_match_profile) is ChooseProfilesFragment) {
                binding.tvTitle.text = resources.getString(R.string.match_profile)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onProfilesCompared(maleProfile: Profile, femaleProfile: Profile) {
        // The match is requested on the activity's view model before the result fragment replaces
        // the chooser, with both profiles also passed in its arguments.
        viewModel.matchBirthDetails(maleProfile, femaleProfile)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.lyt_match_profile, MatchProfileFragment.newInstance(
                    maleProfile, femaleProfile
                )
            ).commit()
    }
}
