/*
 * Shows suggestion pages as swipeable tabs. onCreate inflates the layout through data binding. It
 * then builds a MatchProfilePagerAdapter from the R.array.suggestions strings and attaches it to
 * the ViewPager2. A TabLayoutMediator labels each tab with the title at the same index. The
 * toolbar gets its title and a back icon wired to onBackPressed, and a page-change callback logs
 * each selected position.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion

import dorrotec.adapters.MatchProfilePagerAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.hindicalenders.R
import app.databinding.TabPagerBinding3

class SuggestionActivity : DorrotecBaseActivity() {


    private lateinit var binding: TabPagerBinding3
    private lateinit var adapter: MatchProfilePagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion)
        // setupViewPager reads binding, so it must run after setContentView has assigned it.
        setupViewPager()
    }

    private fun setupViewPager() {
        adapter = MatchProfilePagerAdapter(this)

        val titles: Array<String> = resources.getStringArray(R.array.suggestions)

        adapter.setItems(titles.asList())
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one built, so neighbouring tabs are ready
        // before they are swiped to.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
        // titles[position] assumes the adapter never reports more pages than titles has entries;
        // both are filled from the same array here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position ->
            tab.text = titles[position]
        }.attach()
        setToolbarTitle()
        setupBackButton()

        LocaleHelper.onAttach(this)
    }

    override fun onResume() {
        super.onResume()

    }

    private fun setToolbarTitle() {
        binding.toolbarBinding.label.text =
            resources.getString(R.string.suggestion_and_remedies)
    }

    private fun setupBackButton() {
        binding.toolbarBinding.icon.setOnClickListener { onBackButtonClick(this, it) }
    }


    private fun onBackButtonClick(activity: SuggestionActivity, it: View) {
        activity.onBackPressed()
    }


    private class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        private val TAG: String = "Selected_Page"
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Log.e(TAG, position.toString())
        }
    }
}
