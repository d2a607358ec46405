/*
 * Draws each visible day's all-day event chips inside the view's clip rectangle, using a text
 * layout already built for each chip. When overflow is enabled and the header is not expanded, a
 * day with more than two chips shows only its topmost chip and a "+N" count. The hidden chips are
 * flagged as overflowed so other code can tell they were not drawn. A shared EventChipDrawer
 * paints every chip.
 */
package com.alamkanak.weekview

import android.graphics.Canvas
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import androidx.collection.ArrayMap

internal class AllDayEventsDrawer(
    private val viewState: ViewState,
    private val allDayEventLayouts: ArrayMap<EventChip, StaticLayout>
) : Drawer {

    private val chipDrawer = EventChipDrawer(viewState)

    /**
     * One paint serves every overflow count; its alignment, size and colour are set again on each
     * call.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        canvas.clipTo(viewState.clipRect) {
            viewState.visibleDays.forEach { day ->
                val daysChips = allDayEventLayouts.filterKeys { it.event.startTime.isSameDay(day) }
                val chipsOfDay = daysChips.toList()
                if (viewState.isOverflowEnabled) {
                    // Sorting by top edge makes index 0 the topmost chip, which is the one kept
                    // when the rest overflow.
                    val sorted = chipsOfDay.sortedBy { it.first.bounds.top }
                    drawEventsWithOverflow(this, sorted)
                } else {
                    drawEventsList(this, chipsOfDay)
                }
            }
        }
    }

    private fun drawOverflowCount(canvas: Canvas, count: Int, lastChip: EventChip) {
        val overflowCountText = "+$count"
        textPaint.textAlign = if (viewState.isLtr) {
            Paint.Align.LEFT
        } else {
            Paint.Align.RIGHT
        }
        textPaint.textSize = viewState.overflowTextPaint.textSize
        textPaint.color = viewState.overflowColorPaint.color

        val x = if (viewState.isLtr) {
            lastChip.bounds.left + viewState.chipPadding
        } else {
            lastChip.bounds.right - viewState.chipPadding
        }
        // The count's baseline sits below the chip: with bottom 40, paddings 4 and 4 and text size
        // 12, y is 60.
        val y = lastChip.bounds.bottom +
            viewState.overflowTopPadding +
            viewState.overflowBottomPadding +
            textPaint.textSize

        canvas.drawText(overflowCountText, x, y, textPaint)
    }

    private fun drawEventsList(
        canvas: Canvas,
        chipLayouts: List<Pair<EventChip, StaticLayout>>
    ) {
        for ((chip, layout) in chipLayouts) {
            chipDrawer.drawChip(chip, canvas, layout)
        }
    }

    private fun drawEventsWithOverflow(
        canvas: Canvas,
        sortedChipLayouts: List<Pair<EventChip, StaticLayout>>
    ) {
        // Flags are cleared first, so chips hidden on an earlier draw are drawn again once the
        // header is expanded.
        sortedChipLayouts.forEach { (chip, _) -> chip.setOverflowed(false) }

        if (viewState.isExpanded || sortedChipLayouts.size <= 2) {
            drawEventsList(canvas, sortedChipLayouts)
        } else {
            val (first, firstLayout) = sortedChipLayouts[0]

            chipDrawer.drawChip(first, canvas, firstLayout)
            if (sortedChipLayouts.size >= 2) {
                // For four chips, the first is drawn, "+3" appears under it and the other three
                // are flagged.
                drawOverflowCount(canvas, sortedChipLayouts.size - 1, first)

                sortedChipLayouts.drop(1).forEach { (chip, _) ->
                    // these chips are not drawn
                    chip.setOverflowed(true)
                }
            } else {
                val (second, secondLayout) = sortedChipLayouts[1]
                chipDrawer.drawChip(second, canvas, secondLayout)
                sortedChipLayouts.drop(2).forEach { (chip, _) ->
                    // these chips are not drawn
                    chip.setOverflowed(true)
                }
            }
        }
    }
}
