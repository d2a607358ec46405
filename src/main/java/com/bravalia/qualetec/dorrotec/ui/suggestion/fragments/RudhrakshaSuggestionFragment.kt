/*
 * Shows a single rudraksha suggestion. onCreateView inflates the binding, and onViewCreated calls
 * loadRudhrakshaSuggestions. That method shows a loader over the container, subscribes to the
 * ViewModel's rudraksha data with the fragment as owner and requests a fetch on every call. Each
 * published value hides the loader and is written into the binding's suggestion variable, while
 * failures come through the base class's error observer instead.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import app.databinding.RudrakshaSuggestionFragmentBinding

/**
 * Fragment that displays the rudraksha suggestion provided by the
 * [com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel].
 */
class RudhrakshaSuggestionFragment : BaseSuggestionFragment() {

    companion object {
        fun newInstance(): RudhrakshaSuggestionFragment {
            val fragment = RudhrakshaSuggestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: RudrakshaSuggestionFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lateinit binding must be set here, before onViewCreated and the data callback read
        // it.
        binding = RudrakshaSuggestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadRudhrakshaSuggestions()
    }

    private fun initViews() {
        // Nothing to set up here - [loadRudhrakshaSuggestions]
        // binds the data once the ViewModel publishes it.
    }

    /**
     * Trigger loading of rudraksha suggestions and observe the resulting data.
     */
    fun loadRudhrakshaSuggestions() {
        showProgress(binding.container)
        mViewModel.rudhrakshaSuggestionData().observe(this) { suggestion ->
            bindRudhrakshaSuggestion(suggestion)
        }
        mViewModel.fetchRudhrakshaSuggestion()
    }

    private fun bindRudhrakshaSuggestion(suggestion: RudhrakshaSuggestion) {
        // The loader is hidden first so it disappears whenever a value arrives, and
        // executePendingBindings then applies the new variable at once instead of on the next
        // frame.
        hideProgress(binding.container)
        binding.setSuggestion(suggestion)
        binding.executePendingBindings()
    }

}
