package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MatchAstroBinding
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails

/**
 * AstroDetailsFragment - Astrological Details Screen for Match Profile
 *
 * Displays astrological details for both profiles.
 *
 * ## Key Features:
 * - Displays match astro details
 * - Loading indicator during data fetch
 * - Error handling through parent class
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class AstroDetailsFragment : BasematchProfileFragment() {

    // MARK: - Properties

    /**
     * View binding for the fragment layout
     */
    private lateinit var binding: MatchAstroBinding

    /**
     * Loads the astrological details
     *
     * ## Flow:
     * 1. Shows loading progress
     * 2. Observes astroDetails LiveData
     * 3. Requests details through mViewModel.matchAstroDetails()
     * 4. Binds astrological details to UI when available
     */
    fun loadDetails() {
        // The loader is hidden in bindDetails only after data arrives; if a profile is missing, it
        // stays visible.
        showProgress(binding.loader)
        // The observer is attached before the request so that a result posted in response is
        // delivered to it.
        mViewModel.getAstroDetails().observe(this) { details -> bindDetails(details) }
        // Both profiles must be non-null for a request; the male profile is passed first.
        femaleProfile?.let { woman ->
            maleProfile?.let { man ->
                mViewModel.matchAstroDetails(man, woman)
            }
        }
    }

    /**
     * Binds astrological details to the UI
     *
     * ## Flow:
     * 1. Hides loading progress
     * 2. Updates data binding with astro details
     * 3. Executes pending bindings to refresh UI
     *
     * @param details MatchAstroDetails model
     */
    private fun bindDetails(details: MatchAstroDetails) {
        // The loader is hidden before binding, so it disappears even if the details carry empty
        // fields.
        hideProgress(binding.loader)
        binding.setDetails(details)
        binding.executePendingBindings()
    }

    /**
     * Called when fragment is first created
     *
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Creates and returns the view hierarchy for this fragment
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
        // The binding is assigned before loadDetails reads binding.loader in onViewCreated.
        binding = MatchAstroBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after view hierarchy is created
     *
     * Starts loading the astrological details
     *
     * @param view The root view
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only once the view hierarchy and binding exist.
        loadDetails()
    }

    companion object {
        /**
         * Creates a new instance of AstroDetailsFragment with provided profiles
         *
         * @param male Male profile
         * @param female Female profile
         * @return New AstroDetailsFragment instance with profiles in arguments
         */
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = AstroDetailsFragment().apply {
            // The profiles are kept in arguments so they survive fragment recreation.
            arguments = createArguments(male, female)
        }
    }
}
