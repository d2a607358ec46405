package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BirthDetailsBinding
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails

/**
 * BirthDetailsFragment - Birth Details Comparison Screen for Match Profile
 *
 * Displays birth details for both profiles.
 *
 * ## Key Features:
 * - Displays birth details together with the male and female profiles
 * - Loading indicator during data fetch
 * - Error handling through parent class
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class BirthDetailsFragment : BasematchProfileFragment() {

    // MARK: - Properties

    /**
     * View binding for the fragment layout
     */
    private lateinit var binding: BirthDetailsBinding

    /**
     * Loads the birth details comparison
     *
     * ## Flow:
     * 1. Shows loading progress
     * 2. Observes birthDetails LiveData
     * 3. Requests details through mViewModel.matchBirthDetails()
     * 4. Binds birth details to UI when available
     */
    fun loadDetails() {
        // The loader is hidden only in bindDetails, so it keeps showing when a profile is missing
        // and no request is sent.
        showProgress(binding.container)

        // Observe birth details data
        mViewModel.getBirthDetails().observe(this) { details -> bindDetails(details) }

        // Request birth details if both profiles are available
        femaleProfile?.let { woman ->
            maleProfile?.let { man ->
                mViewModel.matchBirthDetails(man, woman)
            }
        }
    }

    /**
     * Binds birth details data to the UI
     *
     * ## Flow:
     * 1. Hides loading progress
     * 2. Updates data binding with birth details, male profile, and female profile
     * 3. Executes pending bindings to refresh UI
     *
     * @param details MatchBirthDetails model
     */
    private fun bindDetails(details: MatchBirthDetails) {
        hideProgress(binding.container)
        binding.setBirthDetails(details)
        // The layout also shows both profiles next to the fetched details; either one may be null
        // when arguments were absent.
        binding.setMatchProfile(maleProfile)
        binding.setProfile(femaleProfile)
        binding.executePendingBindings()
    }

    /**
     * Called when fragment is first created
     *
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This reads the same keys as the base onCreate, so the profiles end up with the same
            // values.
            maleProfile = it.getParcelable(ARG_PARAM1)
            femaleProfile = it.getParcelable(ARG_PARAM2)
        }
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
        // The binding must exist before onViewCreated runs, because loadDetails uses
        // binding.container.
        binding = BirthDetailsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    /**
     * Called after view hierarchy is created
     *
     * Starts loading the birth details comparison
     *
     * @param view The root view
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is started after the view exists so that binding is initialised.
        loadDetails()
    }
    companion object {
        /**
         * Creates a new instance of BirthDetailsFragment with provided profiles
         *
         * @param male Male profile
         * @param female Female profile
         * @return New BirthDetailsFragment instance with profiles in arguments
         */
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = BirthDetailsFragment().apply {
            // createArguments stores both profiles under the keys that onCreate reads back.
            arguments = createArguments(male, female)
        }
    }
}
