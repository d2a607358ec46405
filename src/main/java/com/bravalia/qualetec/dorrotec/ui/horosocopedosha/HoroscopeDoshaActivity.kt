/*
 * Shows the dosha screens as swipeable tabs: onCreate inflates the layout through data binding,
 * then builds a ViewPager2 whose adapter and tab titles both come from the string array
 * doshafragments. It also sets the header title and back button, and watches the fragment back
 * stack. When a ChooseProfilesFragment sits in lyt_match_profile, the header switches to the
 * match-profile title. Every helper reads the lateinit binding, so they all depend on onCreate
 * assigning it first.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.matchprofile.ChooseProfilesFragment
import com.bravalia.hindicalenders.R
import app.databinding.DoshaTabsBinding
import dorrotec.adapters.MatchProfilePagerAdapter

class HoroscopeDoshaActivity : DorrotecBaseActivity() {
    private lateinit var mAdapter: MatchProfilePagerAdapter


    /**
     * Created on first access through ViewModelProvider, so the instance is scoped to this
     * activity and survives configuration changes.
     */
    private val mViewModel: HoroscopeDoshaViewModel by lazy {
        val factory = BaseViewModelFactory {
            DorrotecViewModelFactory.createHoroscopeDoshaViewModel()
        }
        ViewModelProvider(this, factory).get(HoroscopeDoshaViewModel::class.java)
    }

    private lateinit var binding: DoshaTabsBinding

    private fun setBackButtonListener() {
        binding.includedTabs.backButton.setOnClickListener { v: View ->
            onBackClicked(
                this@HoroscopeDoshaActivity,
                v
            )
        }
    }

    private fun onBackClicked(activity: HoroscopeDoshaActivity, v: View) {
        activity.onBackPressed()
    }

    private fun setupViewPager() {
        mAdapter = MatchProfilePagerAdapter(this)
        // Feeding one array both to the adapter and to the tab titles keeps tab text aligned with
        // pages by position.
        val fragment = resources.getStringArray(R.array.doshafragments)
        mAdapter.setFragments(fragment.asList())
        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeLogger())
        // attach() must run after the adapter is set, because the mediator builds one tab per
        // adapter item.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                fragment,
                tab,
                position
            )
        }.attach()
        initTitle()
        setBackButtonListener()
    }

    private fun bindTabTitle(fragment: Array<String>, tab: TabLayout.Tab, position: Int) {
        // Position runs from 0 to the adapter's item count minus one, so with three entries tab 2
        // gets the third string.
        tab.text = fragment[position]
    }

    private fun initTitle() {
        binding.includedTabs.titleText.text = resources.getString(R.string.kalasarpa_dosha)
        // Runs on every back stack push or pop, not just once.
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitleForFragment(this)
        }
    }

    // Shows the match-profile title while the profile chooser is on top
    private fun updateTitleForFragment(activity: HoroscopeDoshaActivity) {
        val currentFragment =
            activity.supportFragmentManager.findFragmentById(R.id.lyt_match_profile)
        if (currentFragment is ChooseProfilesFragment) {
            activity.binding.includedTabs.titleText.text =
                activity.resources.getString(R.string.match_profile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_horoscope_dosha)
        setupViewPager()
        LocaleHelper.onAttach(this);
    }

    override fun onResume() {
        super.onResume()

    }
}
