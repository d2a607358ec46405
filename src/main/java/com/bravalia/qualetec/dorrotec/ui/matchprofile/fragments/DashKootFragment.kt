/*
 * Shows DashKoot match details for a male and a female profile. newInstance stores both profiles
 * in arguments, the base class reads them back in onCreate, and onCreateView inflates the binding.
 * onViewCreated then calls loadDetails, which shows the loader, observes the view model's DashKoot
 * data and requests it; bindDetails hides the loader and binds each result.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MatchDashKootBinding
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails

/**
 * DashKootFragment - DashKoot Compatibility Screen for Match Profile
 *
 * Displays the DashKoot compatibility details between two profiles.
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class DashKootFragment : BasematchProfileFragment() {

    // MARK: - Properties

    private lateinit var binding: MatchDashKootBinding

    fun loadDetails() {
        showProgress(binding.loader)
        mViewModel.getDashKootDetails().observe(this) { details -> bindDetails(details) }
        // The request is sent only when both profiles are non-null; if either is missing, nothing
        // is requested from here.
        maleProfile?.let { man ->
            femaleProfile?.let { woman ->
                mViewModel.matchDashKootDetails(man, woman)
            }
        }
    }

    private fun bindDetails(details: MatchDashKootDetails) {
        hideProgress(binding.loader)
        binding.setKootDetails(details)
        // Applies the new value to the views at once rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The base onCreate reads both profiles and observes view-model errors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MatchDashKootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadDetails()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = DashKootFragment().apply {
            arguments = createArguments(male, female)
        }
    }
}
