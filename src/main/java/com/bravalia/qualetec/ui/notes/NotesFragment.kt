/*
 * Runs the notes screen. It inflates fragment_notes, sets the included toolbar as the action bar
 * with an up button that acts as back, and binds MonthNotesViewModel to the layout. initObservable
 * subscribes to getMonthNotes() with the view's lifecycle. Each delivery clears the error flag,
 * keeps progress visible while the list is empty, and creates or refreshes the adapter. binding
 * and viewModel are lateinit, so onViewCreated assigns both before initObservable runs.
 */
package com.bravalia.qualetec.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.notes.MonthNotesViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.hindicalenders.R
import app.databinding.ListPanelBaseBinding

class NotesFragment : Fragment() {

  /**
   * Lives as long as the fragment, so it outlasts a destroyed view and is set on the new
   * RecyclerView.
   */
  private var adapter: NotesAdapter? = null
  private lateinit var binding: ListPanelBaseBinding
  private lateinit var viewModel: MonthNotesViewModel
  private fun initObservable() {
    // Using viewLifecycleOwner removes the observer when the view is destroyed, so the observer is
    // not added twice after a back-stack return.
    viewModel.getMonthNotes().observe(
      viewLifecycleOwner
    ) { notes ->
      viewModel.showError.value = false
      // An empty list leaves progress on. For example, two notes turn it off.
      viewModel.showProgress.value = notes == null || notes.isEmpty()
      // The adapter is created when the observer first delivers a list.
      if (adapter == null) {
        adapter = NotesAdapter(
          requireContext(),
          notes.toMutableList()
        )
        binding.recyclerView.adapter = adapter
      } else {
        // Width 0 keeps the layout width, and the copy keeps the adapter's list separate from the
        // emitted one.
        adapter?.updateData(
          notes.toMutableList(), 0
        )
      }
    }
  }

  private fun onNavigationClick(view: View?) {
    requireActivity().onBackPressed()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_notes, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as AppCompatActivity?)!!.setSupportActionBar(binding.footerInclude.toolbarInclude)
    (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    requireActivity().setTitle(R.string.notes)
    viewModel = ViewModelProvider(this).get(
      MonthNotesViewModel::class.java
    )
    // setModel exposes showError and showProgress to the layout, and the lifecycle owner set next
    // lets them update it.
    binding.setModel(viewModel)
    binding.lifecycleOwner = this
    binding.executePendingBindings()
    binding.footerInclude.toolbarInclude.setNavigationOnClickListener { v ->
      onNavigationClick(
        v
      )
    }
    // On first creation this sets a null adapter, so the list stays empty until the observer
    // delivers.
    binding.recyclerView.adapter = adapter
    initObservable()
    Analytics.getInstance().logClick(1, "notes  entered", "notes_fragment")
  }
}
