/*
 * Lists pooja suggestions in a RecyclerView. onCreateView inflates the binding, and onViewCreated
 * builds the list and its adapter. loadPoojaSuggestions then shows a loader and subscribes to the
 * ViewModel's pooja data for the view's lifetime. Each published value hides the loader, sets the
 * binding variable and hands its suggestion list to the adapter, and the adapter and binding are
 * rebuilt with each new view.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import app.databinding.PoojaSuggestionBinding
import dorrotec.adapters.SuggestionAdapter

/**
 * Fragment that lists the pooja suggestions provided by the
 * [com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel].
 */
class PoojaSuggestionFragment : BaseSuggestionFragment() {

    companion object {
        fun newInstance(): PoojaSuggestionFragment {
            val fragment = PoojaSuggestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: PoojaSuggestionBinding
    private lateinit var mAdapter: SuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PoojaSuggestionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before loading, because bindPoojaSuggestions uses the lateinit mAdapter
        // created there.
        setupRecyclerView()
        loadPoojaSuggestions()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = SuggestionAdapter()
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Trigger loading of pooja suggestions and observe the resulting data.
     */
    fun loadPoojaSuggestions() {
        showProgress(binding.container)
        mViewModel.poojaSuggestionData().observe(viewLifecycleOwner) { suggestion ->
            bindPoojaSuggestions(suggestion)
        }
        // A recreated view gets the kept value from the observer, so it is fetched only once.
        if (mViewModel.poojaSuggestionData().value == null) mViewModel.fetchPoojaSuggestion()
    }

    /**
     * A null suggestions list leaves the adapter as it is but still hides the loader and sets the
     * binding variable. A list of three items is passed to addSuggestions and the list is redrawn.
     */
    private fun bindPoojaSuggestions(suggesion: PoojaSuggesion) {
        hideProgress(binding.container)
        binding.setSuggestion(suggesion)
        suggesion.suggestions?.let { mAdapter.addSuggestions(it) }
        mAdapter.notifyDataSetChanged()
    }
}
