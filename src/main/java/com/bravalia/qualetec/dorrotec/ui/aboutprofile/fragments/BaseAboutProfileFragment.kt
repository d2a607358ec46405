/*
 * Base class for the about-profile fragments. It supplies the shared mViewModel and sends the view
 * model's error LiveData to showError.
 */
package com.bravalia.qualetec.dorrotec.ui.aboutprofile.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.ui.BaseDorrotecFragment
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileViewModel

abstract class BaseAboutProfileFragment : BaseDorrotecFragment() {
    /**
     * Created on first access through the factory. Because the provider owner is this fragment,
     * each fragment instance gets its own AboutProfileViewModel.
     */
    protected val mViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                DorrotecViewModelFactory.createAboutProfileViewModel()
            }).get(AboutProfileViewModel::class.java)
    }

    private fun handleError(error: ErrorModel) {
        showError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not its view, owns this observer, so errors are handled from
        // onCreate until the fragment is destroyed.
        mViewModel.errorModel.observe(this) {
            handleError(it)
        }
    }
}
