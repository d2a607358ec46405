/*
 * Displays Pitra dosha details. A HoroscopeDoshaViewModel scoped to this fragment fetches a
 * PitraDosha, which is bound into the layout. Its effects, remedies and rules_matched string lists
 * each fill their own ListView through a plain ArrayAdapter. loadData shows progress over
 * rootLayout, observes pitraDosha and starts the request, and every emission goes through
 * updateDosha, which hides progress, binds the object and rebuilds all three adapters. Errors are
 * observed from onCreate, and a ListView extension sizes the remedies list to its full content
 * height.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import app.databinding.PitraDoshaBinding
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel

class PitraDoshaFragment : BaseDorrotecFragment() {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory(DorrotecViewModelFactory::createHoroscopeDoshaViewModel)
        ).get(HoroscopeDoshaViewModel::class.java)
    }

    private lateinit var binding: PitraDoshaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so this observer is tied to the fragment's lifetime rather than
        // its view's.
        viewModel.errorModel.observe(this) {
            showError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PitraDoshaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        showProgress(binding.rootLayout)
        observeDosha()
        viewModel.getPitraDoshaDetails()
    }

    private fun observeDosha() {
        viewModel.pitraDosha.observe(this) {
            updateDosha(it)
        }
    }

    private fun updateDosha(dosha: PitraDosha) {
        hideProgress(binding.rootLayout)
        binding.setPitraDosha(dosha)
        // Fresh adapters are built on every emission, so items from an earlier result never pile
        // up in the lists.
        bindDoshaLists(dosha)
        binding.executePendingBindings()
    }

    /**
     * A null dosha or a null list leaves that adapter empty, so its ListView shows no rows instead
     * of throwing.
     */
    private fun bindDoshaLists(dosha: PitraDosha?) {
        val firstArrayAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1
        )
        dosha?.effects?.let {
            firstArrayAdapter.addAll(it)
        }
        binding.firstList.adapter = firstArrayAdapter

        val secondArrayAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1
        )
        dosha?.remedies?.let {
            secondArrayAdapter.addAll(it)
        }
        binding.secondList.adapter = secondArrayAdapter
        // Only the remedies list is resized, and only after its adapter is attached, because the
        // height is summed from that adapter's rows.
        binding.secondList.setListViewHeightToContent()


        val thirdArrayAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1
        )
        dosha?.rules_matched?.let {
            thirdArrayAdapter.addAll(it)
        }
        binding.thirdList.adapter = thirdArrayAdapter
    }

    // Sets the list's height to the sum of its measured rows plus dividers.
    fun ListView.setListViewHeightToContent() {
        // Does nothing when no adapter is set. Each row is built and measured with an unspecified
        // height so it reports its natural size; for example, three 48px rows with a 2px divider
        // give 144 + 2 × 2 = 148px.
        this.adapter?.let { adapter ->
            var totalHeight = 0
            val widthMeasureView = View.MeasureSpec.makeMeasureSpec(
                this.width,
                View.MeasureSpec.UNSPECIFIED
            )

            for (i in 0 until adapter.count) {
                val listItem = adapter.getView(i, null, this)
                listItem.measure(widthMeasureView, View.MeasureSpec.UNSPECIFIED)
                totalHeight += listItem.measuredHeight
            }

            this.layoutParams = this.layoutParams.apply {
                height = totalHeight + (this@setListViewHeightToContent.dividerHeight * (adapter.count - 1))
            }
            // Makes the new fixed height take effect on the next layout pass.
            this.requestLayout()
        }
    }

    companion object {
        /**
         * Returns a fragment whose arguments are an empty bundle.
         */
        fun newInstance() = PitraDoshaFragment().apply {
            arguments = Bundle()
        }
    }
}
