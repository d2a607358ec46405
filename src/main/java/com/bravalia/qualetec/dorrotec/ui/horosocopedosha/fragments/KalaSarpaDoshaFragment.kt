/*
 * Requests Kala Sarpa dosha data from a HoroscopeDoshaViewModel scoped to this fragment and shows
 * the emitted KalaspaDetails through data binding. Errors are observed from onCreate. The details
 * observer and the request start in onViewCreated, after onCreateView has set the binding that the
 * progress calls need.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.KalaSarpaDoshaBinding
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel

class KalaSarpaDoshaFragment : BaseDorrotecFragment() {

    /**
     * Built on first access, which here is the error observer in onCreate; the provider keeps the
     * same instance for this fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory(
            DorrotecViewModelFactory::createHoroscopeDoshaViewModel
        )).get(HoroscopeDoshaViewModel::class.java)
    }

    private lateinit var binding: KalaSarpaDoshaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.errorModel.observe(this) {
            showError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = KalaSarpaDoshaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDetails()
        // Progress is shown before the request so it covers the whole load; only updateDetails
        // hides it.
        showProgress(binding.container)
        viewModel.getKalasarpaDosha()
    }

    private fun observeDetails() {
        viewModel.kalasarpaDetails.observe(this) {
            updateDetails(it)
        }
    }

    private fun updateDetails(kalaspaDetails: KalaspaDetails) {
        hideProgress(binding.container)
        binding.setDetails(kalaspaDetails)
        // Evaluates the binding expressions now instead of on the next frame, so the spinner is
        // removed and the fields are filled in the same pass.
        binding.executePendingBindings()
    }

    companion object
}
