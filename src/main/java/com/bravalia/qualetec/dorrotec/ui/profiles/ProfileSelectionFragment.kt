/*
 * Shows saved profiles in a horizontal list inside an AlertDialog and reports which one the user
 * taps. onCreateDialog inflates the binding, and setupViews then wires the RecyclerView and
 * adapter and starts observing the view model's profile list. Each list update is copied into an
 * ArrayList and handed to the adapter. A tap reaches onProfileSelected through the adapter, which
 * forwards it to the registered listener and dismisses the dialog, while the icon only dismisses
 * it.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import dorrotec.adapters.ProfileSelectAdapter
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import app.databinding.ProfileSelectionBinding

class ProfileSelectionFragment : DialogFragment(), ProfileSelectAdapter.ProfileSelectListener {


    /**
     * Created on first access, scoped to this fragment, and built by a factory that delegates to
     * DorrotecViewModelFactory.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                DorrotecViewModelFactory.createProfileViewModel()
            }
        )[ProfileViewModel::class.java]
    }

    private fun observeProfiles() {
        viewModel.loadProfileList()
        // The fragment is the lifecycle owner, so even if loading finishes before this call,
        // LiveData still hands the latest list to the observer once it is active.
        viewModel.profileList.observe(this) { list -> updateProfileList(list) }
    }
    private fun updateProfileList(list: List<Profile>?) {
        // A null list is ignored and leaves the adapter's current contents unchanged.
        list?.let {
            list.copyToArrayList()?.let {
                adapter.addProfiles(placeList = it)
            }
        }
    }

    interface OnProfileSelectedListener {
        fun onProfileSelected(place: Profile)
    }

    companion object {
        fun newInstance(): ProfileSelectionFragment {
            return ProfileSelectionFragment().apply {
                // An empty Bundle; the dialog takes no arguments.
                arguments = Bundle()
            }
        }
    }


    private lateinit var binding: ProfileSelectionBinding
    private lateinit var adapter: ProfileSelectAdapter
    /**
     * Stays null until setOnProfileSelectedListener is called; without it, a selection just
     * dismisses the dialog.
     */
    private var listener: OnProfileSelectedListener? = null



    private fun setupViews() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ProfileSelectAdapter(true)
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter
        binding.icon.setOnClickListener { dismissOnClick(it) }
        observeProfiles()

    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is created here, and setupViews depends on it, because DialogFragment builds
        // the dialog before onCreateView runs.
        binding = ProfileSelectionBinding.inflate(LayoutInflater.from(context))
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setView(binding.root)
        return alertBuilder.create()
    }

    override fun onProfileSelected(place: Profile) {
        listener?.onProfileSelected(place = place)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Makes the window background transparent and removes the title, so only the inflated
        // layout shows.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

        }
        setupViews()
        // The visible content is binding.root, already set on the AlertDialog in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setOnProfileSelectedListener(listner: OnProfileSelectedListener) {
        this.listener = listner
    }

    /**
     * A member extension usable only inside this fragment; it gives the adapter its own ArrayList,
     * separate from the list held by the LiveData.
     */
    fun <T> List<T>.copyToArrayList(): ArrayList<T> {
        return ArrayList(this)
    }

}
