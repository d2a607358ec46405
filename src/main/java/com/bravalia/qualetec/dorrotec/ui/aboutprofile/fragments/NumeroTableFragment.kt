/*
 * Shows the numeric table on the about-profile screen, using the same sequence as the ascendant
 * report. onCreateView inflates the binding, and onViewCreated calls observeData. That method
 * shows progress on binding.container, observes the view model's numeric LiveData and requests the
 * table. Each emitted NumeroTable hides the progress and is bound to the layout.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable
import app.databinding.NumericTableFragmentBinding

class NumeroTableFragment : BaseAboutProfileFragment() {
    companion object Factory {
        fun create(): NumeroTableFragment {
            return NumeroTableFragment()
        }
    }

    private lateinit var binding: NumericTableFragmentBinding

    private fun observeData() {
        // Progress is shown over the container view rather than the whole root, and
        // onNumeroTableChanged hides it from the same view.
        showProgress(binding.container)
        // The owner is the fragment's view lifecycle, so this observer is removed when the view
        // is destroyed.
        mViewModel.mNumericDataModel.observe(viewLifecycleOwner, this::onNumeroTableChanged)
        // The table arrives asynchronously through onNumeroTableChanged, so progress stays visible
        // until the LiveData emits.
        mViewModel.getNumericTable()
    }

    private fun onNumeroTableChanged(data: NumeroTable) {
        hideProgress(binding.container)
        binding.setNumeroTable(data)
        // Pushes the bound table into the views immediately rather than on the next frame.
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
        binding = NumericTableFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }
}
