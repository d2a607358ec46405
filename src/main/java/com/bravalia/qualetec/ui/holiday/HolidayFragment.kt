/*
 * Runs the holiday list screen. It inflates fragment_holidays with data binding, makes the
 * included toolbar the action bar with an up button that acts as back, and ties
 * HolidayListViewModel to the layout. initObservable follows viewModel.holidays for the view's
 * lifetime. Each emission clears the error flag, shows progress while the list is empty, and
 * either creates the adapter or hands it the new list. onViewCreated must assign binding and
 * viewModel before initObservable runs, because both are lateinit.
 */
package com.bravalia.qualetec.ui.holiday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.HolidayListViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.hindicalenders.R
import app.databinding.ListScreenBinding

class HolidayFragment : Fragment() {

  /**
   * Belongs to the fragment, not the view, so it survives view recreation and is reattached in
   * onViewCreated.
   */
  private var adapter: HolidayAdapter? = null
  private lateinit var binding: ListScreenBinding
  private lateinit var viewModel: HolidayListViewModel

  private fun initObservable() {
    viewModel.holidays.observe(
      viewLifecycleOwner
    ) { entityHolidaysList ->
      viewModel.showError.value = false
      // Progress shows only for an empty list. For example, three holidays set it to false, and
      // zero holidays keep it true.
      viewModel.showProgress.value = entityHolidaysList == null || entityHolidaysList.isEmpty()
      if (adapter == null) {
        // toMutableList copies the emitted list, so the adapter never shares the LiveData value.
        adapter = HolidayAdapter(requireContext(), entityHolidaysList.toMutableList())
        binding.listView.adapter = adapter
      } else {
        // Passing width 0 leaves rows at their layout width.
        adapter?.updateData(entityHolidaysList.toMutableList(), 0)
      }
    }
  }

  private fun onNavigationClick(view: View) {
    requireActivity().onBackPressed()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate<ListScreenBinding>(
      inflater,
      R.layout.fragment_holidays, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as AppCompatActivity?)!!.setSupportActionBar(binding.emptyBinding.toolbar)
    (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    requireActivity().setTitle(R.string.holiday)
    // Scoping the model to the fragment keeps it across configuration changes.
    viewModel = ViewModelProvider(this).get(HolidayListViewModel::class.java)
    binding.setListModel(viewModel)
    // With a lifecycle owner set, bound LiveData such as showProgress updates the layout on its
    // own.
    binding.lifecycleOwner = this
    binding.executePendingBindings()
    binding.emptyBinding.toolbar.setNavigationOnClickListener { v ->
      onNavigationClick(v)
    }
    // Returning from the back stack reuses the old adapter. On first creation it is null and the
    // observer builds it.
    adapter?.let { binding.listView.adapter = it }
    initObservable()
    Analytics.getInstance().logClick(1, "holiday screen", "holiday_fragment")
  }
}
