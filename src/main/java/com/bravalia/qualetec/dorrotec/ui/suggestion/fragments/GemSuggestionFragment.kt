/*
 * Shows one set of basic gemstone details. onCreateView inflates the layout through a generated
 * binding. onViewCreated then shows a loader, subscribes to the ViewModel's gem data and asks it
 * to fetch. Each value published later hides the loader and is pushed into the layout's binding
 * variable, while errors reach the base class's error observer.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import app.databinding.FragmentBasicGemSuggestionBinding

/**
 * Fragment that displays gemstone recommendations provided by the
 * [com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel].
 */
class GemSuggestionFragment : BaseSuggestionFragment() {

    companion object {
        fun newInstance(): GemSuggestionFragment {
            val fragment = GemSuggestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: FragmentBasicGemSuggestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned here so that onViewCreated and the data callback, which both run later, find
        // the lateinit binding set.
        binding = FragmentBasicGemSuggestionBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadGemDetails()
    }

    private fun initViews() {
        // No extra view setup; data binding updates the UI.
    }

    /**
     * Shows the loader, observes the gemstone details and requests them.
     */
    fun loadGemDetails() {
        showProgress(binding.root)
        mViewModel.gemDetailsData().observe(this) { details ->
            bindGemDetails(details)
        }
        mViewModel.fetchGemDetails()
    }

    private fun bindGemDetails(details: BasicGemDetails) {
        // Hides the loader before binding, so it goes away as soon as any value arrives.
        hideProgress(binding.root)
        binding.setBasicGemDetails(details)
        // Applies the new variable at once rather than on the next frame.
        binding.executePendingBindings()
    }
}
