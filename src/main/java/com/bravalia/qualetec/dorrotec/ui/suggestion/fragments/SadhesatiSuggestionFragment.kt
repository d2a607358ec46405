/*
 * Shows a sadhesati suggestion and its list of remedies. onCreateView inflates the binding, and
 * onViewCreated creates a string ArrayAdapter for the remedies list. loadSadhesatiSuggestions then
 * shows a loader and subscribes to the ViewModel's sadhesati data for the view's lifetime. Each
 * published value hides the loader, sets the binding variable and appends the remedies to the
 * adapter.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion
import app.databinding.SadhesatiRemediesBinding

/**
 * Fragment that displays the sadhesati suggestion and lists its remedies,
 * provided by the [com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel].
 */
class SadhesatiSuggestionFragment : BaseSuggestionFragment() {

    companion object {
        fun newInstance(): SadhesatiSuggestionFragment {
            val fragment = SadhesatiSuggestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: SadhesatiRemediesBinding
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SadhesatiRemediesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loading, because bindSadhesatiSuggestion adds to the lateinit adapter made
        // here.
        setupListView()
        loadSadhesatiSuggestions()
    }

    private fun setupListView() {
        // Each row uses the platform's one-line item layout, and text1 is the TextView that shows
        // each string.
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            android.R.id.text1,
        )
        binding.rcRemidies.adapter = adapter
    }

    /**
     * Trigger loading of sadhesati suggestions and observe the resulting data.
     */
    fun loadSadhesatiSuggestions() {
        showProgress(binding.loader)
        mViewModel.sadhesatiSuggestionData().observe(viewLifecycleOwner) { suggestion ->
            bindSadhesatiSuggestion(suggestion)
        }
        // A recreated view gets the kept value from the observer, so it is fetched only once.
        if (mViewModel.sadhesatiSuggestionData().value == null) mViewModel.fetchSadhesatiSuggestion()
    }

    /**
     * A null suggestion still hides the loader and sets the binding variable to null, and null
     * remedies add nothing. With two remedy strings, both are appended in order as two rows.
     */
    private fun bindSadhesatiSuggestion(suggestion: SadhesatiSuggestion?) {
        hideProgress(binding.loader)
        binding.setSuggestion(suggestion)
        binding.executePendingBindings()
        suggestion?.remedies?.let { adapter.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
