/*
 * Shows a tabbed about-profile screen: a ViewPager2 fed by MatchProfilePagerAdapter, with tabs
 * labelled from the aboutProfile string array through TabLayoutMediator. Leaving goes through a
 * yes/no dialog, which both the toolbar icon and the back button open, and only the yes button
 * finishes the activity. A back-stack listener relabels the toolbar when a ChooseProfilesFragment
 * sits in the lyt_match_profile container.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.matchprofile.ChooseProfilesFragment
import com.bravalia.hindicalenders.R
import dorrotec.adapters.MatchProfilePagerAdapter

class AboutProfileActivity : DorrotecBaseActivity() {
    private lateinit var binding: TabPagerBinding
    private lateinit var pagerAdapter: MatchProfilePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here, before setupViews, because setupViews reads the pager, tabs
        // and toolbar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_profile)
        setupViews()
        LocaleHelper.onAttach(this)
    }

    private fun setupViews() {
        pagerAdapter = MatchProfilePagerAdapter(this)
        // The same list feeds both the adapter and the tab labels, so tab position n shows element
        // n. A tab count larger than the array would make tabTitles[position] throw.
        val tabTitles = resources.getStringArray(R.array.aboutProfile).toList()
        pagerAdapter.setTitles(tabTitles)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(PageChangeListener())
        TabLayoutMediator(binding.tabs, binding.pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
            Log.e("adprofile","tab")
        }.attach()
        setupToolbarTitle()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.toolbarBinding.icon.setOnClickListener { showExitDialog() }
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.exit_msg))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.lbl_yes)
            ) { dialog, id -> exitActivity() }
            .setNegativeButton(
                getString(R.string.lbl_no)
            ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        // Skipping show() while the activity is finishing avoids attaching a dialog to a window
        // that is going away.
        if (!isFinishing) {
            alert.show()
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun exitActivity() {
        finish()
    }

    private fun setupToolbarTitle() {
        binding.toolbarBinding.label.text = resources.getString(R.string.about_profile)
        // This runs on every back-stack change. Only a ChooseProfilesFragment in lyt_match_profile
        // changes the label; any other fragment leaves the current text as it is.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.lyt_match_profile)
            if (fragment is ChooseProfilesFragment) {
                binding.toolbarBinding.label.text = resources.getString(R.string.match_profile)
            }
        }
    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Log.e("Selected_Page", position.toString())
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
