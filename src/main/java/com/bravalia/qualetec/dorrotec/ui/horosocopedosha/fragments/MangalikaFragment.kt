/*
 * Fetches the Mangalik result through a HoroscopeDoshaViewModel scoped to this fragment and binds
 * each emitted MangalikRoot into the layout. Control runs from onCreateView, which inflates the
 * binding, to onViewCreated and loadData, which shows progress, registers the observer and starts
 * the request; updateRoot finishes each cycle. No errorModel observer is registered here, unlike
 * in KalaSarpaDoshaFragment and PitraDoshaFragment.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.MangalikFragmentBinding
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel

class MangalikaFragment : BaseDorrotecFragment() {

    /**
     * Set in onCreateView; reading it earlier, as loadData would if run before the view exists,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MangalikFragmentBinding
    private val viewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory(
                DorrotecViewModelFactory::createHoroscopeDoshaViewModel
            )
        ).get(HoroscopeDoshaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        // The progress over binding.container stays until updateRoot hides it.
        showProgress(binding.container)
        observeRoot()
        viewModel.getMangalikaDetails()
    }

    private fun observeRoot() {
        viewModel.mangalikRoot.observe(this) {
            updateRoot(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MangalikFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun updateRoot(root: MangalikRoot) {
        hideProgress(binding.container)
        // Pushes the whole root object into the layout's mangalik variable; executePendingBindings
        // then applies it at once.
        binding.setMangalik(root)
        binding.executePendingBindings()
    }

    companion object

}
