/*
 * Supplies ViewPager2 pages for several screens. The page count is the size of the title list set
 * through setTitles or its two aliases, and createFragment picks a fragment for each position.
 * When the adapter was built with both profiles it returns match-report pages. Otherwise it
 * chooses by the type of the host activity.
 */
package dorrotec.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.fragments.AscReportFragment
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.fragments.NumeroTableFragment
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaActivity
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments.KalaSarpaDoshaFragment
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments.MangalikaFragment
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments.PitraDoshaFragment
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments.SadhesatiCurrentStatusFragment
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments.SadhesatiLifeDetails
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.AshtakootFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.AstroDetailsFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.BirthDetailsFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.DashKootFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.MatchDoshaFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.MatchSimpleReportFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.PartnerDetailsFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionActivity
import com.bravalia.qualetec.dorrotec.ui.suggestion.fragments.GemSuggestionFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.fragments.PoojaSuggestionFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.fragments.RudhrakshaSuggestionFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.fragments.SadhesatiSuggestionFragment

/**
 * Tab pages of the birth-chart screens. The titles come from the screen's string array; the page
 * at each position is the report the screen shows there, in the array's order. Inside the match
 * report the pages are built for the two profiles being compared.
 */
class MatchProfilePagerAdapter : FragmentStateAdapter {

    private val activity: FragmentActivity
    /**
     * Set only by the second constructor. When either profile is null, createFragment falls
     * through to the activity-based choice.
     */
    private var maleProfile: Profile? = null
    private var femaleProfile: Profile? = null
    /**
     * Its size is the page count, so the pager shows no pages until setTitles, setItems or
     * setFragments has been called.
     */
    private val titles = ArrayList<String>()

    constructor(activity: FragmentActivity) : super(activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment, male: Profile, female: Profile) : super(fragment) {
        // The activity is taken from the fragment so the field is always set, though it is not
        // consulted while both profiles are present.
        this.activity = fragment.requireActivity()
        maleProfile = male
        femaleProfile = female
    }

    /**
     * Replaces any earlier titles rather than appending to them.
     */
    fun setTitles(list: List<String>) {
        titles.clear()
        titles.addAll(list)
    }

    /**
     * setItems and setFragments are plain aliases of setTitles.
     */
    fun setItems(list: List<String>) = setTitles(list)

    fun setFragments(list: List<String>) = setTitles(list)

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Local copies let the nullable fields be smart-cast to non-null inside the check.
        val male = maleProfile
        val female = femaleProfile
        if (male != null && female != null) {
            // Every position from 6 upward gets PartnerDetailsFragment; with seven titles,
            // position 6 shows the partner details.
            return when (position) {
                0 -> BirthDetailsFragment.newInstance(male, female)
                1 -> AstroDetailsFragment.newInstance(male, female)
                2 -> AshtakootFragment.newInstance(male, female)
                3 -> DashKootFragment.newInstance(male, female)
                4 -> MatchDoshaFragment.newInstance(male, female)
                5 -> MatchSimpleReportFragment.newInstance(male, female)
                else -> PartnerDetailsFragment.newInstance(male, female)
            }
        }
        // In each group, positions past the listed cases fall to the last fragment. For example,
        // HoroscopeDoshaActivity shows SadhesatiLifeDetails at position 4 and beyond.
        return when (activity) {
            is HoroscopeDoshaActivity -> when (position) {
                0 -> KalaSarpaDoshaFragment()
                1 -> MangalikaFragment()
                2 -> PitraDoshaFragment()
                3 -> SadhesatiCurrentStatusFragment()
                else -> SadhesatiLifeDetails()
            }
            is SuggestionActivity -> when (position) {
                0 -> PoojaSuggestionFragment()
                1 -> GemSuggestionFragment()
                2 -> RudhrakshaSuggestionFragment()
                else -> SadhesatiSuggestionFragment()
            }
            is AboutProfileActivity -> if (position == 0) AscReportFragment() else NumeroTableFragment()
            // Know-your-rashi report: the rising sign, then the moon sign's sadhesati status.
            else -> if (position == 0) AscReportFragment() else SadhesatiCurrentStatusFragment()
        }
    }
}
