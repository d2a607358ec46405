/*
 * Lists events: it inflates fragment_events, makes the included toolbar the action bar with an up
 * arrow, binds an EventListViewModel, and observes the LiveData returned by loadEvents. Each
 * emission clears the error flag, shows progress while the list is empty, and either builds the
 * first EventAdapter or pushes the list into the existing one. The toolbar's navigation button
 * goes through the activity's back press.
 */
package com.bravalia.qualetec.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.viewmodel.events.EventListViewModel
import com.bravalia.hindicalenders.R
import app.databinding.EventListBinding

class EventsFragment : Fragment() {
    private lateinit var binding: EventListBinding
    private lateinit var viewModel: EventListViewModel
    /**
     * Outlives the view, so a recreated view gets this same adapter reattached instead of a new
     * one.
     */
    private var adapter: EventAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.footerInclude.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.events)
        // Scoped to the fragment, so the view model survives view recreation.
        viewModel = ViewModelProvider(this).get(EventListViewModel::class.java)
        binding.setEventViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.footerInclude.toolbar.setNavigationOnClickListener { v -> onBackClicked(v) }
        observeEvents()
        Analytics.getInstance().logClick(1, "event screen", "events_fragment")
    }

    private fun observeEvents() {
        // loadEvents() is called each time the view is created, and each call adds a new observer
        // bound to this view's lifecycle.
        viewModel.loadEvents().observe(viewLifecycleOwner,
                { t -> onEventsChanged(t) })
    }

    private fun onBackClicked(v: View) {
        requireActivity().onBackPressed()
    }

    private fun onEventsChanged(list: List<EntityEvent>) {
        viewModel.showError.postValue(false)
        viewModel.showProgress.postValue(list == null || list.isEmpty())
        // The first emission builds the adapter; later ones call updateEvents with width 0, so
        // cards keep the layout's width.
        if (adapter == null) {
            adapter = EventAdapter(requireContext(), list)
            binding.eventList.adapter = adapter
        } else {
            adapter?.updateEvents(list, 0)
            // After the view is recreated, the new RecyclerView has no adapter yet, so the kept
            // one is attached here.
            if (binding.eventList.adapter !== adapter) binding.eventList.adapter = adapter
        }
    }
}
