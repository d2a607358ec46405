package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AshtakootBinding
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails

/**
 * AshtakootFragment - Ashtakoot Compatibility Screen for Match Profile
 *
 * Displays the Ashtakoot compatibility details between two profiles.
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class AshtakootFragment : BasematchProfileFragment() {

    // MARK: - Properties

    /**
     * View binding for the fragment layout
     */
    lateinit var binding: AshtakootBinding

    /**
     * Loads the Ashtakoot compatibility details
     *
     * ## Flow:
     * 1. Shows loading progress
     * 2. Observes ashtakootDetails LiveData
     * 3. Requests details through mViewModel.matchAshtakootDetails()
     * 4. Binds Ashtakoot data to UI when available
     */
    fun loadDetails() {
        // binding.loader is available only after onCreateView, which is why loading is started
        // from onViewCreated.
        showProgress(binding.loader)
        // The observer uses the fragment as its lifecycle owner, so it stops receiving updates
        // when the fragment is destroyed.
        mViewModel.getAshtakootDetails().observe(this) { ashta ->
            observeDetails(ashta)
        }
        // The request is sent only when both profiles are present; the view model receives the
        // male profile first and the female profile second.
        femaleProfile?.let { woman ->
            maleProfile?.let { man ->
                mViewModel.matchAshtakootDetails(man, woman)
            }
        }
    }

    /**
     * Sets up observation of Ashtakoot details LiveData
     *
     * @param ashta AshtakootDetails model (currently unused parameter)
     */
    private fun observeDetails(ashta: AshtakootDetails) {
        mViewModel.getAshtakootDetails().observe(this) { ashtakootDetails ->
            bindDetails(ashtakootDetails)
        }
    }

    /**
     * Binds Ashtakoot details to the UI
     *
     * ## Flow:
     * 1. Hides loading progress
     * 2. Updates data binding with Ashtakoot
     * 3. Executes pending bindings to refresh UI
     *
     * @param ashtakootDetails AshtakootDetails model
     */
    private fun bindDetails(ashtakootDetails: AshtakootDetails) {
        hideProgress(binding.loader)
        binding.setAshtakootDetails(ashtakootDetails)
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
            firstParam = it.getString(ARG_PARAM1)
            secondParam = it.getString(ARG_PARAM2)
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
        // The binding is assigned here, before onViewCreated calls loadDetails, which reads
        // binding.loader.
        binding = AshtakootBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after view hierarchy is created
     *
     * Starts loading the Ashtakoot compatibility details
     *
     * @param view The root view
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until the view exists, so the loader and bindings can be touched safely.
        loadDetails()
    }

    /** Read from arguments but otherwise unused */
    private var firstParam: String? = null

    /** Read from arguments but otherwise unused */
    private var secondParam: String? = null

    companion object {
        /**
         * Creates a new instance of AshtakootFragment with provided profiles
         *
         * @param male Male profile
         * @param female Female profile
         * @return New AshtakootFragment instance with profiles in arguments
         */
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = AshtakootFragment().apply {
            // The arguments come from the shared createArguments helper, so the keys match the
            // ones the base onCreate reads.
            arguments = createArguments(male, female)
        }
    }
}
