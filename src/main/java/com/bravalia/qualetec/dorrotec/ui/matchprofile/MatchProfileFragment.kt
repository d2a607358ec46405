/*
 * Shows the match reports for two profiles in a ViewPager2 with a tab strip. The profiles arrive
 * as Parcelable arguments that newInstance sets. The pager adapter builds the pages for that pair,
 * and TabLayoutMediator labels each tab from the same string array the adapter receives.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.MatchProfileFragmentBinding
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dorrotec.adapters.MatchProfilePagerAdapter

/**
 * Match report for two chosen profiles: one tab per report, titles from R.array.matchProfileTabs.
 */
class MatchProfileFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: MatchProfileFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MatchProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments and !! throw if the fragment was not created through newInstance or a
        // profile is missing from the arguments.
        val male: Profile = requireArguments().getParcelable(ARG_MALE)!!
        val female: Profile = requireArguments().getParcelable(ARG_FEMALE)!!
        val titles = resources.getStringArray(R.array.matchProfileTabs)
        val adapter = MatchProfilePagerAdapter(this, male, female)
        adapter.setTitles(titles.toList())
        binding.viewPager.adapter = adapter
        // attach needs the pager's adapter to be set already, so it must come after the line
        // above. titles[position] throws if the adapter has more pages than the array has entries.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }

    companion object {
        private const val ARG_MALE = "male"
        private const val ARG_FEMALE = "female"

        @JvmStatic
        fun newInstance(male: Profile, female: Profile) = MatchProfileFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MALE, male)
                putParcelable(ARG_FEMALE, female)
            }
        }
    }
}
