/*
 * Shows a details screen backed by HoroscopeDoshaViewModel. The layout is inflated through data
 * binding. Once the view exists, a progress indicator is shown over the container, the fragment
 * subscribes to the view model's details LiveData, and then asks the view model to load them.
 * Every delivered value hides the indicator and is bound into the layout.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel
import app.databinding.SadhesatiLifeDetailsBinding

class SadhesatiLifeDetails : BaseDorrotecFragment() {
  private lateinit var binding: SadhesatiLifeDetailsBinding
  /**
   * Created lazily on first access and scoped to this fragment, so the same instance survives
   * configuration changes.
   */
  private val viewModel: HoroscopeDoshaViewModel by lazy {
    ViewModelProvider(this, BaseViewModelFactory {
      DorrotecViewModelFactory.createHoroscopeDoshaViewModel()
    }).get(HoroscopeDoshaViewModel::class.java)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SadhesatiLifeDetailsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeDetails()
  }

  private fun observeDetails() {
    showProgress(binding.container)
    viewModel.sandeshastiLifeDetails.observe(this) {
      hideProgress(binding.container)
      // Applies the new binding values now rather than on the next frame, so the views show the
      // details as soon as they arrive.
      binding.setDetails(it)
      binding.executePendingBindings()
    }
    viewModel.getSadehsatLifeStatus()
  }

  companion object Factory {
    fun newInstance(): SadhesatiLifeDetails {
      return SadhesatiLifeDetails()
    }
  }

}
