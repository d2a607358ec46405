/*
 * Shows a bottom sheet that lets the user choose the current location or cancel, and reports the
 * choice through a SelectionCallback supplied by the caller. newInstance stores the callback
 * before the sheet is shown, and onCreate closes a sheet that was restored without one.
 * onCreateView inflates the layout and shows the current-location label text when fine-location
 * permission is already granted. It then wires three views so that every tap dismisses the sheet,
 * and two of those taps first notify the callback.
 */
package com.bravalia.qualetec.cityselection

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.hindicalenders.R
import app.databinding.TabPagerBinding2
import com.bravalia.qualetec.numerology.NumerologyViewModel

class SelectionFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: TabPagerBinding2
    private lateinit var viewModel: NumerologyViewModel

    private var initialized: Boolean = true
    private lateinit var mCallback: SelectionCallback
    private var geoData = GeoData()

    /**
     * A null callback leaves mCallback unset, so the tabs and panel listeners need a non-null
     * callback to have been passed here.
     */
    companion object Factory {
        fun newInstance(callback: SelectionCallback?) : SelectionFragment {
            val fragment = SelectionFragment()
            callback?.let { fragment.mCallback = it }
            return fragment
        }
    }

    /**
     * Gives the sheet's dialog the custom bottom-sheet style.
     */
    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without its caller's callback, a tap would find mCallback unset,
        // so the sheet closes instead.
        if (!::mCallback.isInitialized && savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(        inflater,        R.layout.selection_fragment,        container,        false    )

        viewModel = ViewModelProvider(this).get(NumerologyViewModel::class.java)

        // label1 gets the current-location text only while fine-location permission is granted;
        // otherwise it keeps the text from the layout.
        if (isAdded && activity != null &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            mBinding.label1.text = getString(R.string.current_location)
        }

        // This tap closes the sheet without calling either callback method.
        mBinding.label2.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so the caller hears the choice while the sheet is
        // still showing.
        mBinding.tabs.setOnClickListener {
            mCallback.onCancel()
            dismiss()
        }

        mBinding.panel.setOnClickListener {
            mCallback.onUseCurrentLocation()
            dismiss()
        }

        // Reapply the decor view's background to the dialog window
        val background = dialog!!.window!!.decorView.background
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(background)
        }

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each method runs once per matching tap, just before the sheet closes.
     */
    interface SelectionCallback {
        fun onUseCurrentLocation()
        fun onCancel()
    }
}
