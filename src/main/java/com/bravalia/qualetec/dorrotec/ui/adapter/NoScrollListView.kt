package com.bravalia.qualetec.dorrotec.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that is as tall as all its rows, for lists placed inside a scrolling page.
 */
class NoScrollListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With AT_MOST and a very large height, every row is measured. shr 2 keeps the size out of
        // the two bits that hold the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
