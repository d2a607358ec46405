package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileViewModel
import com.bravalia.hindicalenders.R

/**
 * BasematchProfileFragment - Abstract Base Fragment for Match Profile Screens
 *
 * Provides common functionality for all match profile fragments (Report, Birth Details,
 * Ashtakoot, DashKoot, AstroDetails, CustomMatch). Handles profile data retrieval
 * and error display for male/female profiles.
 *
 * ## Key Features:
 * - Retrieves male and female profiles from arguments
 * - Provides access to a MatchProfileViewModel
 * - Error handling and display for all child fragments
 * - Factory method for creating fragment arguments with profiles
 *
 * ## Usage:
 * Extended by all match profile tab fragments to inherit common behavior.
 * Use [createArguments] to create properly formatted Bundle with male and female profiles.
 *
 * ## Lifecycle:
 * - onCreate: Retrieves profiles from arguments and sets up error observation
 * - onCreateView: Inflates basic layout
 * - ViewModel is scoped to each fragment instance
 *
 * @see BaseDorrotecFragment Parent inheriting base dorrotec functionality
 * @see MatchProfileViewModel ViewModel for match profile data
 */
abstract class BasematchProfileFragment : BaseDorrotecFragment() {

    // MARK: - Properties

    /**
     * Male profile data
     *
     * Retrieved from fragment arguments.
     */
    var maleProfile: Profile? = null

    /**
     * Female profile data
     *
     * Retrieved from fragment arguments.
     */
    var femaleProfile: Profile? = null

    /**
     * ViewModel for match profile functionality
     *
     * Provides the data used by the match profile tab fragments:
     * - Simple Report
     * - Birth Details
     * - Ashtakoot
     * - DashKoot
     * - Astro Details
     */
    val mViewModel: MatchProfileViewModel by lazy {
        // The factory defers creating the view model to DorrotecViewModelFactory, so the provider
        // builds it only when none exists yet for this owner.
        val factory = BaseViewModelFactory({ DorrotecViewModelFactory.createMatchProfileViewModel() })
        // Passing this as the owner scopes the view model to this fragment instance, so tabs do
        // not share one view model or its LiveData.
        ViewModelProvider(this, factory).get(MatchProfileViewModel::class.java)
    }

    // MARK: - Fragment Lifecycle

    /**
     * Called when fragment is first created
     *
     * Extracts male and female profiles from fragment arguments and sets up
     * error message observation to display errors to user.
     *
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's onCreate must run first; the profile and error setup below depend on the
        // fragment being initialised.
        super.onCreate(savedInstanceState)

        // Get profile data from fragment arguments
        arguments?.let {
            // Both keys are written by createArguments, so a fragment built through newInstance
            // finds them. Without arguments, both profiles stay null and no request is sent.
            maleProfile = it.getParcelable(ARG_PARAM1)
            femaleProfile = it.getParcelable(ARG_PARAM2)
        }

        // Observe and display errors
        mViewModel.errorModel.observe(this) { showError(it) }
    }

    /**
     * Creates and returns the view hierarchy for this fragment
     *
     * Inflates the basic match profile fragment layout
     *
     * @param inflater The LayoutInflater object
     * @param container The parent view
     * @param savedInstanceState Bundle containing saved instance state
     * @return The inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subclasses override this with their own binding; this layout is used only when a
        // subclass does not override it.
        return inflater.inflate(R.layout.fragment_basematch_profile, container, false)
    }

    /**
     * The keys are protected so subclasses can read the same arguments that createArguments
     * writes.
     */
    companion object {
        /** Argument key for male profile */
        @JvmStatic
        protected val ARG_PARAM1 = "param1"

        /** Argument key for female profile */
        @JvmStatic
        protected val ARG_PARAM2 = "param2"

        /**
         * Creates fragment arguments Bundle with male and female profiles
         *
         * Helper method for creating Bundle with both profiles.
         *
         * ## Usage Pattern:
         * ```kotlin
         * AstroDetailsFragment.newInstance(maleProfile, femaleProfile)
         * // Where newInstance internally calls:
         * arguments = BasematchProfileFragment.createArguments(male, female)
         * ```
         *
         * @param param1 Male profile
         * @param param2 Female profile
         * @return Bundle with both profiles stored as parcelables
         */
        @JvmStatic
        fun createArguments(param1: Profile, param2: Profile): Bundle {
            // Both profiles must be non-null here. Storing them as parcelables lets them survive
            // fragment recreation through the arguments Bundle.
            return Bundle().apply {
                putParcelable(ARG_PARAM1, param1)
                putParcelable(ARG_PARAM2, param2)
            }
        }
    }

}
