/*
 * Shows the ascendant report on the about-profile screen. onCreateView inflates the binding, and
 * onViewCreated then calls observeData. That method shows a progress indicator, subscribes to the
 * view model's ascendant LiveData and asks for the report. When the data arrives, onAscDataChanged
 * hides the progress and binds the model's ascreport. The lateinit binding must be assigned before
 * observeData runs, because both observeData and the callback use it.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.network.models.response.AscDataModel
import app.databinding.FragmentAscendentReportBinding

class AscReportFragment : BaseAboutProfileFragment() {

    /**
     * Builds a new instance with no arguments, so the fragment carries no state of its own into
     * the request.
     */
    companion object Factory {
        fun create(): AscReportFragment {
            return AscReportFragment()
        }
    }

    private lateinit var binding: FragmentAscendentReportBinding
    private fun observeData() {
        showProgress(binding.root)
        // The owner is the fragment's view lifecycle, so this observer is removed when the view
        // is destroyed.
        mViewModel.mAsceDetails.observe(viewLifecycleOwner, this::onAscDataChanged)
        // The request is made only after the observer is attached, and its result comes back
        // through onAscDataChanged rather than as a return value.
        mViewModel.getAscReport()
    }

    private fun onAscDataChanged(model: AscDataModel) {
        hideProgress(binding.root)
        binding.setAscendent(model.ascreport)
        // Applies the newly set ascendant value to the views at once instead of waiting for the
        // next frame.
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAscendentReportBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

}
