package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSimpleReportBinding
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport

/**
 * MatchSimpleReportFragment - Simple Report Screen for Match Profile
 *
 * Displays the simple match report between two profiles.
 *
 * ## Key Features:
 * - Requests the simple match report through the view model
 * - Shows loading indicator while fetching data
 * - Handles errors through parent class
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class MatchSimpleReportFragment : BasematchProfileFragment() {

    // MARK: - Properties

    /**
     * View binding for the fragment layout
     */
    private lateinit var binding: FragmentSimpleReportBinding

    /**
     * Loads the simple match report
     *
     * ## Flow:
     * 1. Shows loading progress
     * 2. Observes matchSimpleReport LiveData
     * 3. Requests the report through mViewModel.matchSimpleReport()
     * 4. Binds report data to UI when available
     */
    fun loadReport() {
        // The loader stays visible until onReportLoaded runs, which happens only after a report
        // arrives. If either profile is missing, no request is sent and the loader keeps showing.
        showProgress(binding.container)

        // Observe report data
        mViewModel.getMatchSimpleReport().observe(this) { report -> onReportLoaded(report) }

        // Request report if both profiles are available
        maleProfile?.let { male ->
            femaleProfile?.let { female ->
                mViewModel.matchSimpleReport(male, female)
            }
        }
    }

    /**
     * Called when report data is loaded
     *
     * ## Flow:
     * 1. Hides loading progress
     * 2. Updates data binding with report
     * 3. Executes pending bindings to refresh UI
     *
     * @param report MatchSimpleReport model
     */
    private fun onReportLoaded(report: MatchSimpleReport) {
        // Hiding the loader before binding means a report with empty fields still replaces the
        // spinner.
        hideProgress(binding.container)
        binding.setReport(report)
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
        // The binding must be set before onViewCreated calls loadReport, which reads
        // binding.container.
        binding = FragmentSimpleReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after view hierarchy is created
     *
     * Starts loading the simple match report
     *
     * @param view The root view
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than in onCreate, because binding only exists after
        // onCreateView.
        loadReport()
    }

    companion object {
        /**
         * Creates a new instance of MatchSimpleReportFragment with provided profiles
         *
         * @param male Male profile
         * @param female Female profile
         * @return New MatchSimpleReportFragment instance with profiles in arguments
         */
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = MatchSimpleReportFragment().apply {
            // The profiles travel in arguments rather than constructor parameters, so they are
            // restored when the system recreates the fragment.
            arguments = createArguments(male, female)
        }
    }

}
