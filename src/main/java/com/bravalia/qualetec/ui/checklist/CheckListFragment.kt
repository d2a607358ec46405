/*
 * Lists checklists: it inflates fragment_checklists, makes the included toolbar the action bar
 * with an up arrow, binds a CheckListListViewModel, and feeds its checkLists LiveData into a
 * CheckListAdapter. Each emission clears the error flag, shows progress while the list is empty,
 * and either builds and attaches a new adapter or hands the list to the current one. The toolbar's
 * navigation button goes through the activity's back press.
 */
package com.bravalia.qualetec.ui.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.hindicalenders.R
import app.databinding.ContactListBinding
import checklist.CheckListListViewModel

class CheckListFragment : Fragment() {

    private lateinit var binding: ContactListBinding
    /**
     * Kept across view recreation, and onChecklistsChanged compares it with the RecyclerView's
     * current adapter to decide whether to build a new one.
     */
    private var adapter: CheckListAdapter? = null
    private lateinit var viewModel: CheckListListViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checklists, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.emptyBinding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.checkList)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // outlives a recreated view.
        viewModel = ViewModelProvider(this).get(CheckListListViewModel::class.java)
        binding.setContactModel(viewModel)
        // Lets layout expressions bound to the view model's LiveData refresh on their own.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.emptyBinding.toolbar.setNavigationOnClickListener { v -> onBackClicked(v) }
        observeChecklists()
        Analytics.getInstance().logClick(1, "checklistb screen", "checklist_fragment")

    }

    private fun observeChecklists() {
        // Observing with the view's lifecycle as owner removes the observer when this fragment's
        // view is gone, so each new view has exactly one observer.
        viewModel.checkLists.observe(viewLifecycleOwner)
        { t -> onChecklistsChanged(t) }
    }

    private fun onBackClicked(v: View) {
        requireActivity().onBackPressed()
    }

    private fun onChecklistsChanged(list: List<CheckListWithItems>) {
        viewModel.showError.postValue(false)
        // postValue applies later on the main thread; for example an empty first list keeps
        // progress showing, and the first non-empty list hides it.
        viewModel.showProgress.postValue(list == null || list.isEmpty())
        // The first emission for each view creates and attaches the adapter; later ones swap its
        // list in place.
        if (adapter == null || binding.listView.adapter !== adapter) {
            adapter = CheckListAdapter(requireContext(), list)
            binding.listView.adapter = adapter
        } else adapter?.updateItems(list)
    }


}
