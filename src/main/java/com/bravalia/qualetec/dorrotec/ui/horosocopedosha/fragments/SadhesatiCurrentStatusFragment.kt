/*
 * Shows the current Sadhesati status. A HoroscopeDoshaViewModel scoped to this fragment loads
 * SandeshasticurrentDetails, and each emission is bound into the layout. The order is onCreateView
 * to create the binding, then onViewCreated and loadData for progress, observer and request, then
 * updateDetails for each result. No errorModel observer is registered, and onCreate adds nothing
 * beyond the superclass call.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSadhesatiCurrentStatusBinding
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel

class SadhesatiCurrentStatusFragment : BaseDorrotecFragment() {

    private lateinit var binding: FragmentSadhesatiCurrentStatusBinding

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory(DorrotecViewModelFactory::createHoroscopeDoshaViewModel)
        ).get(HoroscopeDoshaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSadhesatiCurrentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        showProgress(binding.container)
        // The owner is the fragment, not its view lifecycle, so this observer stays registered
        // until the fragment itself is destroyed.
        viewModel.sandeshastiCurrentDetails.observe(this) {
            updateDetails(it)
        }
        viewModel.getSadehsatiCurrentStatus()
    }

    private fun updateDetails(sandeshasticurrentDetails: SandeshasticurrentDetails) {
        // The binding is set and applied before progress is hidden, so the content is already
        // filled when the spinner goes away.
        binding.setCurrentDetails(sandeshasticurrentDetails)
        binding.executePendingBindings()
        hideProgress(binding.container)
    }

    companion object {
        /**
         * A plain constructor call with no arguments bundle, unlike
         * PitraDoshaFragment.newInstance.
         */
        fun newInstance(): SadhesatiCurrentStatusFragment = SadhesatiCurrentStatusFragment()
    }
}
