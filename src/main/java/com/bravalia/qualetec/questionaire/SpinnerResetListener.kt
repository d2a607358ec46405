/*
 * Selection listener that, on every selection, sets the text color of the spinner's first child
 * TextView to 0, hiding the shown text.
 */
package com.bravalia.qualetec.questionaire

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class SpinnerResetListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // With no child present the cast gives null, and the color step is skipped.
        val child = parent.getChildAt(0) as TextView?
        child?.setTextColor(0) // Make the selected text transparent
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
