/*
 * Builds the RemoteViews for a month-grid home screen widget and passes them to a
 * WidgetViewsCallback. updateWidget reads the widget's size options to choose between a compact
 * one-week view and a five-week view. It takes the month to show from default SharedPreferences,
 * or from today for the compact view, and loads that month's emoji markers and CalendarDayBean
 * list from EmojiRepository before calling drawCellsOnWidget. That method adds a header from
 * buildWeekHeader and one row per week, moving a single Calendar forward one day per cell while a
 * running cell index selects the matching day bean and emojis. It then wires the previous, next,
 * reset and open-app PendingIntents, and the companion field cachedVersion carries the last seen
 * minimum height that gates the extra cell details.
 */
package com.bravalia.qualetec.widget_utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.action.EmojiRepository
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Constants
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.UiUtils
import com.bravalia.qualetec.calendar.CalendarDayBean
import com.bravalia.qualetec.emoji.EmojiBean
import com.bravalia.qualetec.home.HomeActivity
import com.bravalia.hindicalenders.R
import io.reactivex.rxjava3.core.Single
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * Holds no instance state; all rendering and constants live in the companion object.
 */
class MonthWidgetHelper  {

    /**
     * Constants and widget rendering
     */
    companion object
    {
        // Broadcast actions set on the intents sent to GridWidgetProvider; the three
        // PendingIntents share request code 0 and stay distinct only because their actions differ.
        private val actionPreviousMonth = "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH"
        private val actionNextMonth = "com.example.android.monthcalendarwidget.action.NEXT_MONTH"
        private val actionResetMonth = "com.example.android.monthcalendarwidget.action.RESET_MONTH"
        // Keys in the default SharedPreferences from which updateWidget reads the month (a 0-based
        // Calendar.MONTH value) and year for the full layout; if a key is absent the current month
        // or year is used.
        private val monthKey = "month"
        private val yearKey = "year"

        // Minimum widget height in dp, decides whether the extra cell details are shown
        var cachedVersion: Int? = null

        // Runs the emoji query for the month and year of calendar at call time and wraps the
        // finished list in an already-completed Single.
        private fun loadEmojiResult(
            context: Context,
            appWidgetId: Int,
            calendar: Calendar
        ): Single<List<EmojiBean>> {
            return Single.just(
                EmojiRepository.getInstance()
                    .getEmojis(context, calendar[Calendar.MONTH], calendar[Calendar.YEAR])
            )
        }

        // Synchronized on the companion object, so calls for different widget ids run one after
        // another and do not interleave their writes to cachedVersion.
        @Synchronized
        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            callback: WidgetViewsCallback
        ) {
            LocaleHelper.onAttach(context)
            val emojis = ArrayList<EmojiBean>()
            val today = Calendar.getInstance()
            val arrayList = ArrayList<CalendarDayBean>()
            val resources = context.getResources()
            // Drawable for each emoji code: the value of EmojiBean.getEmoji() indexes this list,
            // so codes must be 0 to 4; any other value throws and is caught below.
            val emojiId = arrayListOf(
                R.drawable.circle,
                R.drawable.wrong,
                R.drawable.square,
                R.drawable.star,
                R.drawable.tick
            )
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
            var isSmall = false
            var isMed = false
            // These defaults apply when the host returns no options: full width, full height and
            // five week rows.
            var weeksToDisplay = 5
            if (appWidgetOptions != null) {
                val minWidthDp = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                val minHeightDp = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                cachedVersion = minHeightDp
                // Width of at most 272 dp gives the short month label and 12sp day numbers; height
                // of at most 120 dp gives the compact layout. For example, a 250×110 widget is
                // both small and compact, so it shows one week.
                isSmall = minWidthDp <= 272
                isMed = minHeightDp <= 120
                Log.d("week", "minHeightDp $minHeightDp")
                Log.d("week", "from dimenr120")
                // A compact height gives a single week row, and any taller widget gives five.
                weeksToDisplay = if (isMed) if (minHeightDp <= 120) { 1 } else { 2 } else { 5 }
            }
            val views = RemoteViews(context.packageName, R.layout.grid_widget)
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val calendarCurrent = Calendar.getInstance()
            // Despite its name, monthCur holds today's day of the year; drawCellsOnWidget compares
            // it, together with yearCur, against each cell's DAY_OF_YEAR to find today's cell.
            val monthCur = calendarCurrent[Calendar.DAY_OF_YEAR]
            val yearCur = calendarCurrent[Calendar.YEAR]
            val nonCurrent: Int
            // The full layout shows the stored month, while the compact layout keeps today's date
            // so that its single row is the current week.
            if (!isMed) {
                nonCurrent = prefs.getInt(monthKey, calendarCurrent[Calendar.MONTH])
                val year = prefs.getInt(yearKey, calendarCurrent[Calendar.YEAR])
                // The day is set to 1 before the month and year so the target month cannot spill
                // over. From 31 January, setting the month to February first would resolve past
                // February in a lenient Calendar.
                calendarCurrent[Calendar.DAY_OF_MONTH] = 1
                calendarCurrent[Calendar.MONTH] = nonCurrent
                calendarCurrent[Calendar.YEAR] = year
            } else {
                // nonCurrent is the month that drawCellsOnWidget treats as in-month when choosing
                // cell layouts.
                nonCurrent = calendarCurrent[Calendar.MONTH]
            }
            // Any exception from the repository, the day list or drawing is only logged; the
            // callback is then never called and the widget keeps its earlier views.
            try {
                emojis.addAll(
                    EmojiRepository.getInstance()
                    .getEmojis(context, calendarCurrent[Calendar.MONTH], calendarCurrent[Calendar.YEAR])
                )
                // drawCellsOnWidget reads these beans by cell index, so their order must follow
                // the cells, which begin on the Sunday on or before the first day shown.
                arrayList.addAll(CalendarGridLoader(context).loadCalendarGrid(calendarCurrent))
                loadEmojiResult(context, appWidgetId, calendarCurrent)
                // calendarCurrent is passed by reference and is moved day by day inside, so after
                // this call it no longer points at the month start.
                drawCellsOnWidget(
                    views,
                    isSmall,
                    calendarCurrent,
                    isMed,
                    weeksToDisplay,
                    context,
                    nonCurrent,
                    yearCur,
                    monthCur,
                    emojis,
                    emojiId,
                    arrayList,
                    callback,
                    resources
                )
            } catch (ex: Exception) {
                Log.d("something", ex.toString())
            }
        }

        // Fills views with the month label, a weekday header and weeksToDisplay rows of seven day
        // cells, then binds the click intents and hands the result to callback. It mutates
        // calendarCurrent as it walks the grid.
        private fun drawCellsOnWidget(
             views: RemoteViews,
             isSmall: Boolean,
             calendarCurrent: Calendar,
             isMed: Boolean,
             weeksToDisplay: Int,
             context: Context,
             nonCurrent: Int,
             yearCur: Int,
             monthCur: Int,
             emojis: ArrayList<EmojiBean>,
             emojiId: ArrayList<Int>,
             arrayList: ArrayList<CalendarDayBean>,
             callback: WidgetViewsCallback,
             resources: Resources
        ) {
            views.setTextViewText(
                R.id.month_label,
                if (isSmall) DateFormat.format("MMM yy", calendarCurrent) else DateFormat.format(
                    "MMMM yyyy",
                    calendarCurrent
                )
            )
            // The full layout starts from the 1st of the shown month and the compact layout from
            // today; the next step then moves back to Sunday. DAY_OF_WEEK is 1 for Sunday, so a
            // 1st that falls on a Wednesday (4) moves by 1 - 4 = -3 days.
            if (!isMed) {
                calendarCurrent[Calendar.DAY_OF_MONTH] = 1
            }
            // Reset to the first day of the week
            calendarCurrent.add(Calendar.DAY_OF_MONTH, 1 - calendarCurrent[Calendar.DAY_OF_WEEK])
            // Specify content in each cell
            var month: Int
            var day: Int
            var year: Int
            var cellView: RemoteViews
            views.removeAllViews(R.id.calendar)
            var weekdays = DateFormatSymbols.getInstance().shortWeekdays
            Log.d("weeks", "week$weeksToDisplay")
            views.removeAllViews(R.id.calendar)
            // The header runs from Sunday to Saturday, matching the Sunday start of every row.
            val headerView = buildWeekHeader(context, resources)
            views.addView(R.id.calendar, headerView)
            // cell counts each drawn day from 0 to weeksToDisplay*7-1. It is both the index into
            // arrayList and the value matched against each emoji's getBeanpos().
            var cell = 0
            for (week in 0 until weeksToDisplay) {
                val row = RemoteViews(context.packageName, R.layout.row_week)
                for (date in 0..6) {
                    var cellLayoutResId: Int by Delegates.notNull()
                    cellLayoutResId = R.layout.cell_day
                    month = calendarCurrent[Calendar.MONTH]
                    year = calendarCurrent[Calendar.YEAR]
                    day = calendarCurrent[Calendar.DAY_OF_YEAR]
                    // Marks the 1st of any month inside the grid so that its cell later shows a
                    // short month name.
                    val first = calendarCurrent[Calendar.DAY_OF_MONTH] == 1

                    // Today's cell must lie in the shown month and match today's year and day of
                    // year. When today falls in a cell that spills over from a neighbouring month,
                    // it gets an ordinary layout instead.
                    if (month == nonCurrent && year == yearCur && day == monthCur) {
                        cellLayoutResId = R.layout.cell_today
                    } else if (month == nonCurrent) {
                        var cellLayoutIds = R.layout.cell_day_this_month
                        if (arrayList.get(cell).panchangBeen != null) {
                            if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.Ekadashi) {
                                cellLayoutIds = R.layout.cell_day_tm_grd_ekadashi_state
                            } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.AMAVASYA) {
                                cellLayoutIds = R.layout.cell_day_tm_amavasya_state
                            } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.POURNAMI) {
                                cellLayoutIds = R.layout.cell_day_tm_hunime_state

                            }
                        }
                        cellLayoutResId = cellLayoutIds
                    } else if (arrayList.get(cell).panchangBeen != null) {
                        var cellLayoutIds = R.layout.cell_day
                        if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.Ekadashi) {
                            cellLayoutIds = R.layout.cell_day_grid_ekadashi_state
                        } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.AMAVASYA) {
                            cellLayoutIds = R.layout.cell_day_grd_amavasya_state
                        } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen?.tithi?.get(0)) == Constants.POURNAMI) {
                            cellLayoutIds = R.layout.cal_grid_hunime_state

                        }
                        cellLayoutResId = cellLayoutIds
                    }

                    cellView = RemoteViews(context.packageName, cellLayoutResId)
                    cellView.setViewVisibility(R.id.text1, View.VISIBLE)
                    if (isSmall) {
                        cellView.setTextViewTextSize(R.id.text1, TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    var cell2=calendarCurrent[Calendar.DAY_OF_MONTH]
                    cellView.setTextViewText(
                        R.id.text1, cell2.toString())
                    // Only the first emoji of a day is shown
                    var emojiCount = 0
                    if (emojis.size > 0) {
                        for (noOfEmoji in 0 until emojis.size) {
                            // An emoji belongs to the cell whose index equals its getBeanpos();
                            // any later match for the same cell only raises emojiCount.
                            if (emojis.get(noOfEmoji).getBeanpos() == cell) {
                                emojiCount++
                                if (emojiCount == 1) {
                                    cellView.setImageViewResource(
                                        R.id.ivEmoji,
                                        emojiId[emojis.get(noOfEmoji).getEmoji()]
                                    )
                                }

                            }
                        }
                    }

                   // All details below need panchang data. Without it, the else branch hides the
                   // day number, and the cell keeps only its emoji and, on the 1st, its month
                   // name.
                   if (arrayList.get(cell).panchangBeen != null) {

                       // The local date row, and likewise the nakshatra row further down, appear
                       // only when the last seen minimum height is at least 228 dp; otherwise they
                       // are removed from the layout with GONE.
                       if (cachedVersion != null && cachedVersion!! >= 228) {
                        if (arrayList.get(cell).panchangBeen.local_date!=null && !arrayList.get(cell).panchangBeen.local_date.isNullOrEmpty() ) {
                            cellView.setViewVisibility(R.id.tv_local_date, View.VISIBLE)
                            cellView.setTextViewText(
                                R.id.tv_local_date,
                                arrayList.get(cell).panchangBeen.local_date[0].toString()
                            )
                        }
                    }
                    else{
                        cellView.setViewVisibility(R.id.tv_local_date, View.GONE)
                    }
                       //FASTING
                       if (arrayList.get(cell).fastingDaysBeans !=null && !arrayList.get(cell).fastingDaysBeans.isNullOrEmpty() ) {
                           // If the first fasting entry equals the app's R.string.na text,
                           // ignoring case, tv_fasting is hidden but keeps its space (INVISIBLE).
                           // A null or empty list leaves the view as the layout defines it.
                           if (!arrayList.get(cell).fastingDaysBeans[0].equals(CalendarApplication.getAppInstance().getString(R.string.na),true) ) {
                               cellView.setTextViewText(
                                   R.id.tv_fasting,
                                   arrayList.get(cell).fastingDaysBeans[0]
                               )
                           }
                           else{
                               cellView.setViewVisibility(R.id.tv_fasting,View.INVISIBLE)
                           }

                       }

                    // Sets the moon icon by tithi type. From here on tithi must hold at least one
                    // entry, because tithi[0] is read with no size check.
                    if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == Constants.AMAVASYA) {
                        cellView.setImageViewResource(R.id.ivMoon, R.drawable.icon_amavasya_100)
                    } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == Constants.POURNAMI) {
                        cellView.setImageViewResource(R.id.ivMoon, R.drawable.icon_pournima_100)

                    }
                    if (arrayList.get(cell).panchangBeen.tithi[0] != null && !arrayList.get(cell).panchangBeen.tithi[0].isNullOrEmpty() ) {

                        cellView.setTextViewText(
                            R.id.thithi,
                            arrayList.get(cell).panchangBeen.tithi[0]
                        )
                    }

                    // Picks the ivThithi icon from fixed type codes returned by
                    // UiUtils.getTithyType; a type that matches none leaves the layout's default
                    // image.
                    if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == 5) {
                        cellView.setImageViewResource(R.id.ivThithi, R.drawable.ic_moon)
                    } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == 8) {
                        cellView.setImageViewResource(R.id.ivThithi, R.drawable.ic_sashti)
                    } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == 4) {
                        cellView.setImageViewResource(R.id.ivThithi, R.drawable.ic_ashtami)
                    } else if (UiUtils.getTithyType(arrayList.get(cell).panchangBeen.tithi[0]) == Constants.Ekadashi) {
                        cellView.setImageViewResource(R.id.ivThithi, R.drawable.ic_ekadashi)
                    }

                    // Festival names are joined, each with a leading space, so A and B become " A
                    // B", and the whole string is then classified by UiUtils.getFestType.
                    val stringBuilder = StringBuilder()
                    if (arrayList.get(cell).panchangBeen.festivals.size > 0) {
                        for (i in 0 until arrayList.get(cell).panchangBeen.festivals.size) {
                            stringBuilder.append(
                                " " + arrayList.get(
                                    cell
                                ).panchangBeen.festivals[i]
                            )
                        }
                    }
                    Log.d("hh", stringBuilder.toString())

                    // Each recognised festival type code makes ivFasting visible with its own
                    // drawable; any other code leaves ivFasting as the layout defines it.
                    if (UiUtils.getFestType(
                            stringBuilder.toString()
                        ) == 7
                    ) {
                        cellView.setViewVisibility(R.id.ivFasting, View.VISIBLE)
                        cellView.setImageViewResource(R.id.ivFasting, R.drawable.ic_karthigai)
                    } else if (UiUtils.getFestType(
                            stringBuilder.toString()
                        ) == 12
                    ) {
                        cellView.setViewVisibility(R.id.ivFasting, View.VISIBLE)
                        cellView.setImageViewResource(R.id.ivFasting, R.drawable.ic_sankranti)
                    } else if (UiUtils.getFestType(
                            stringBuilder.toString()
                        ) == 6
                    ) {
                        cellView.setViewVisibility(R.id.ivFasting, View.VISIBLE)
                        cellView.setImageViewResource(R.id.ivFasting, R.drawable.ic_pradosh)
                    } else if (UiUtils.getFestType(
                            stringBuilder.toString()
                        ) == 10
                    ) {
                        cellView.setViewVisibility(R.id.ivFasting, View.VISIBLE)
                        cellView.setImageViewResource(R.id.ivFasting, R.drawable.ic_shivaratri)
                    }

                    if (cachedVersion != null && cachedVersion!! >= 228) {
                    if (arrayList.get(cell).panchangBeen.nakshatra[0] != null && !arrayList.get(
                            cell
                        ).panchangBeen.nakshatra[0].isNullOrEmpty()
                    ) {
                        cellView.setViewVisibility(R.id.nakshatra, View.VISIBLE)
                        cellView.setTextViewText(
                            R.id.nakshatra,
                            arrayList.get(cell).panchangBeen.nakshatra[0]
                        )
                    }
                    } else{

                        cellView.setViewVisibility(R.id.nakshatra, View.GONE)}


                    // tvFestival shows the title of the first holiday in the highest non-empty
                    // tier, tried in the order primary, secondary, tertiary, other.
                    if (arrayList.get(cell).holidaysListBeenList.primaryHolidays().size > 0) {
                        cellView.setTextViewText(
                            R.id.tvFestival,
                            arrayList.get(cell).holidaysListBeenList.primaryHolidays().get(0).title
                        )
                    } else if (arrayList.get(cell).holidaysListBeenList.secondaryHolidays().size > 0) {

                        cellView.setTextViewText(
                            R.id.tvFestival,
                            arrayList.get(cell).holidaysListBeenList.secondaryHolidays().get(0).title
                        )
                    } else if (arrayList.get(cell).holidaysListBeenList.tertiaryHolidays().size > 0) {

                        cellView.setTextViewText(
                            R.id.tvFestival,
                            arrayList.get(cell).holidaysListBeenList.tertiaryHolidays().get(0).title
                        )
                    } else if (arrayList.get(cell).holidaysListBeenList.otherHolidays().size > 0) {
                        cellView.setTextViewText(
                            R.id.tvFestival,
                            arrayList.get(cell).holidaysListBeenList.otherHolidays().get(0).title
                        )
                    }

                   }
                    else {
                        cellView.setViewVisibility(R.id.text1, View.GONE)
                    }
                    // On the 1st of a month, the cell's month_label shows the abbreviated month
                    // name, marking where the grid passes into a new month.
                    if (first) {
                        cellView.setTextViewText(R.id.month_label, DateFormat.format("MMM", calendarCurrent))
                    }

                    row.addView(R.id.row_container, cellView)

                    // Moves one day per cell; after both loops calendarCurrent is weeksToDisplay*7
                    // days after the grid's first Sunday.
                    calendarCurrent.add(Calendar.DAY_OF_MONTH, 1)
                    ++cell
                }

                views.addView(R.id.calendar, row)
            }


            // Setup the Previous button
            // Setup the Previous button
            var pendingIntent: PendingIntent
            // From Android 12 (API 31) every PendingIntent needs an explicit mutability flag, so
            // the S branch adds FLAG_IMMUTABLE. FLAG_UPDATE_CURRENT makes a matching existing
            // intent take the new extras.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, GridWidgetProvider::class.java)
                        .setAction(MonthWidgetHelper.actionPreviousMonth),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, GridWidgetProvider::class.java)
                        .setAction(MonthWidgetHelper.actionPreviousMonth),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // hide the previous button in the compact layout.
            views.setViewVisibility(
                R.id.prev_month_button,
                if (isMed) View.GONE else View.VISIBLE
            )
            // The previous and next buttons are shown only in the full layout; the compact
            // one-week view hides them.
            views.setOnClickPendingIntent(R.id.prev_month_button, pendingIntent)

            // Setup the Next button
            // Setup the Next button
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, GridWidgetProvider::class.java)
                        .setAction(MonthWidgetHelper.actionNextMonth),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, GridWidgetProvider::class.java)
                        .setAction(MonthWidgetHelper.actionNextMonth),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // hide the next button in the compact layout.
            views.setViewVisibility(
                R.id.next_month_button,
                if (isMed) View.GONE else View.VISIBLE
            )
            views.setOnClickPendingIntent(R.id.next_month_button, pendingIntent)

            // set the current month button
            // set the current month button
            val resetIntent = Intent(context, GridWidgetProvider::class.java).setAction(
                MonthWidgetHelper.actionResetMonth
            )
            // The reset intent is bound to the month label, so tapping the label sends
            // actionResetMonth.
            pendingIntent = PendingIntent.getBroadcast(
                context, 0, resetIntent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.month_label, pendingIntent)
            // The month bar is shown only when more than one week row is drawn.
            views.setViewVisibility(R.id.month_bar, if (weeksToDisplay > 1) View.VISIBLE else View.GONE)

            // Set up the intent template for the data
            // Set up the intent template for the data


            val intent =
                Intent(context, HomeActivity::class.java)
            // Opens HomeActivity in a new, cleared task with the action widgetData. The Calendar
            // extra is stored as a Serializable and, at this point, holds the day after the last
            // drawn cell.
            intent.action = "widgetData"

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            if (calendarCurrent != null) intent.putExtra("widgetExtra", calendarCurrent)

           // Request code 102 keeps this activity PendingIntent apart from the broadcasts on code
           // 0; on S and later it is declared FLAG_MUTABLE.
           pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(

                    context, 102, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, 102, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Tapping anywhere on the calendar container opens the app.
            views.setOnClickPendingIntent(R.id.calendar, pendingIntent)


            // This hand-off is the last step, and it does not happen if any earlier step threw.
            callback.accept(views)


        }

        // Builds the weekday header from Sunday to Saturday, reading each label from the object
        // that LocaleHelper.onAttach returns. The Log calls read the same strings through the
        // application instance.
        private fun buildWeekHeader(
            context: Context,
            resources: Resources
        ): RemoteViews {
            LocaleHelper.onAttach(context);

            var header: Int by Delegates.notNull()
            header = R.layout.grid_widget_header

            val headerView = RemoteViews(context.packageName, header)
            headerView.setTextViewText(R.id.sun, LocaleHelper.onAttach(context)
                .getString(R.string.sun))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.sun))

            headerView.setTextViewText(R.id.mon, LocaleHelper.onAttach(context)
                .getString(R.string.mon))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.mon))

            headerView.setTextViewText(R.id.tue, LocaleHelper.onAttach(context)
                .getString(R.string.tue))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.tue))

            headerView.setTextViewText(R.id.wed, LocaleHelper.onAttach(context)
                .getString(R.string.wed))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.wed))

            headerView.setTextViewText(R.id.thur, LocaleHelper.onAttach(context)
                .getString(R.string.thu))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.thu))

            headerView.setTextViewText(R.id.fri, LocaleHelper.onAttach(context)
                .getString(R.string.fri))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.fri))

            headerView.setTextViewText(R.id.sat, LocaleHelper.onAttach(context)
                .getString(R.string.sat))
            Log.d("ko", CalendarApplication.getAppInstance().getString(R.string.sat))

            Log.d("week", headerView.toString())
            return headerView
        }
    }
}
