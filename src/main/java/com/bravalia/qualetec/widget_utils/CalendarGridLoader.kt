/*
 * Fetches the day grid for one month: loadCalendarGrid hands the given Calendar to
 * EmojiRepository.getCalendarDays and returns its CalendarDayBean list, while the constructor only
 * sets the calendar field to now.
 */
package com.bravalia.qualetec.widget_utils

import android.content.Context
import app.action.EmojiRepository
import com.bravalia.qualetec.calendar.CalendarDayBean
import com.bravalia.qualetec.emoji.EmojiBean
import java.util.Calendar

class CalendarGridLoader(private var context: Context) {
    private var calendar: Calendar
    private var calendarList = ArrayList<EmojiBean>()
    private var dayList = ArrayList<CalendarDayBean>()
    fun loadCalendarGrid(calendar: Calendar): ArrayList<CalendarDayBean> {
        return EmojiRepository.getInstance().getCalendarDays(calendar)
    }
    init {
        calendar = Calendar.getInstance()
    }
}
