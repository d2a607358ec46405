/*
 * Draws one prebuilt date label per visible day, clipped to the view's clip rectangle. Each label
 * is found by its day index and placed at the horizontal centre of its day column, at the shared
 * label top.
 */
package com.alamkanak.weekview

import android.graphics.Canvas
import android.text.StaticLayout
import android.util.SparseArray
import java.util.Calendar

internal class DateLabelsDrawer(
    private val viewState: ViewState,
    private val dateLabelLayouts: SparseArray<StaticLayout>
) : Drawer {

    override fun draw(canvas: Canvas) {
        canvas.clipTo(viewState.clipRect) {
            for ((day, left) in viewState.dateLabels) {
                drawLabel(this, day, left)
            }
        }
    }

    private fun drawLabel(canvas: Canvas, day: Calendar, left: Float) {
        val index = day.dayIndex
        val layout = dateLabelLayouts[index]
        // The x offset is the column's left edge plus half the day width.
        canvas.translated(
            left + (viewState.dayWidth / 2.0f),
            viewState.dateLabelTop,
        ) {
            drawLayout(this, layout)
        }
    }
}
