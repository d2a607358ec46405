/*
 * Gives fragments a shared layout and helpers to show or hide a progress view and to report an
 * error. Subclasses pass their own progress container to showProgress and hideProgress, which only
 * toggle its visibility.
 */
package com.bravalia.qualetec.dorrotec.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.hindicalenders.R

abstract class BaseDorrotecFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_basekundali, container, false)
    }

    fun hideProgress(progress: LinearLayout) {
        progress.visibility = View.GONE
    }

    /**
     * Shows the message twice: as a short toast, and as a dialog that cannot be cancelled and
     * whose only button finishes the host activity. A null errorModel gives a null message, and
     * with no context the dialog is skipped.
     */
    fun showError(errorModel: ErrorModel?) {
        Toast.makeText(
            context,
            errorModel?.errorMessage,
            Toast.LENGTH_SHORT
        ).show()
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorModel?.errorMessage)
                .setCancelable(false)
                .setPositiveButton(activity?.resources?.getString(R.string.back_button)) { _, _ ->
                    activity?.finish()
                }.show()
        }
    }

    fun showProgress(progress: LinearLayout) {
        progress.visibility = View.VISIBLE
    }
}
