/*
 * Shows a tabbed pager whose page titles come from the aboutRashi string array, with
 * TabLayoutMediator labelling each tab from the same array by position. The toolbar back button
 * and the system back key both open one confirmation dialog, and only its positive button finishes
 * the activity. The toolbar title starts as know_your_rashi and changes to match_profile after a
 * back stack change that leaves a ChooseProfilesFragment in lyt_match_profile. onCreate must
 * inflate the binding before setupViewPager, because every setup step reads views through it.
 */
package com.bravalia.qualetec.shop

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.ui.matchprofile.ChooseProfilesFragment
import com.bravalia.hindicalenders.R
import app.databinding.ViewPagerBaseBinding
import dorrotec.adapters.MatchProfilePagerAdapter

class AboutRashiActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any setup runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewPagerBaseBinding
    private lateinit var mAdapter: MatchProfilePagerAdapter

    private fun setupBackClick() {
        binding.toolbar.backButton.setOnClickListener { view: View ->
            onBackClicked(
                this,
                view
            )
        }
    }

    /**
     * The clicked view is not used; the click only opens the exit dialog.
     */
    private fun onBackClicked(activity: AboutRashiActivity, view: View) {
        activity.showExitDialog()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * configureTab reads titles[position], so the adapter must report no more pages than the array
     * has; a larger position throws ArrayIndexOutOfBoundsException.
     */
    private fun setupViewPager() {
        mAdapter = MatchProfilePagerAdapter(this)
        val titles = resources.getStringArray(R.array.aboutRashi)
        mAdapter.setItems(titles.toList())
        binding.viewPager.setAdapter(mAdapter)
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> configureTab(titles, tab, position) }
        )
        // Attach must come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter when attached.
        mediator.attach()
        setupTitleUpdates()
        setupBackClick()
    }

    private fun configureTab(
        titles: Array<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.setText(titles[position])
        Log.e("adprofile", "tab")
    }


    /**
     * System back never finishes directly; it asks first, like the toolbar button.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Only logs the selected index; it does not change the title or any state.
     */
    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Log.e("Selected_Page", "" + position)
        }
    }

    /**
     * With setCancelable(false), tapping outside or pressing back does not dismiss the dialog, so
     * the user must choose. The isFinishing check skips showing it on an activity that is already
     * closing.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.exit_msg)).setCancelable(false).setPositiveButton(
            getString(R.string.lbl_yes)
        ) { _: DialogInterface, _: Int ->
            onExitConfirmed(
                this@AboutRashiActivity
            )
        }.setNegativeButton(getString(R.string.lbl_no)) { dialog1: DialogInterface, _: Int ->
            onExitCancelled(
                dialog1
            )
        }
        val dialog = builder.create()
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun onExitConfirmed(activity: AboutRashiActivity) {
        activity.closeActivity()
    }

    private fun onExitCancelled(dialog: DialogInterface) {
        dialog.cancel()
    }

    /**
     * The listener is registered once per onCreate and only ever sets match_profile, so the
     * initial title is not restored after later back stack changes.
     */
    private fun setupTitleUpdates() {
        binding.toolbar.titleText.setText(getString(R.string.know_your_rashi))
        supportFragmentManager.addOnBackStackChangedListener { updateTitleForFragment(this) }
    }

    private fun updateTitleForFragment(activity: AboutRashiActivity) {
        val fragment = activity.supportFragmentManager.findFragmentById(
            R.id.lyt_match_profile
        )
        if (fragment is ChooseProfilesFragment) {
            binding.toolbar.titleText.setText(
                activity.resources.getString(R.string.match_profile)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_rashi)
        setupViewPager()
        LocaleHelper.onAttach(this)
    }
}
