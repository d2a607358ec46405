package com.bravalia.qualetec.dorrotec.ui.suggestion.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel

/**
 * Base for the suggestion screens: shares one SuggestionViewModel setup and routes its errors to
 * showError.
 */
abstract class BaseSuggestionFragment : BaseDorrotecFragment() {

    /**
     * [SuggestionViewModel] scoped to this fragment, created lazily on first access.
     */
    protected val mViewModel: SuggestionViewModel by lazy {
        // The factory builds the ViewModel through DorrotecViewModelFactory, since
        // SuggestionViewModel is not created with a no-argument constructor here.
        ViewModelProvider(
            this,
            BaseViewModelFactory { DorrotecViewModelFactory.createSuggestionViewModel() },
        ).get(SuggestionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed in onCreate against the fragment's lifecycle, so errors reach showError once
        // the fragment is started, even before its view exists.
        mViewModel.errorData().observe(this) { error -> handleError(error) }
    }

    private fun handleError(errorModel: ErrorModel) {
        showError(errorModel)
    }
}
