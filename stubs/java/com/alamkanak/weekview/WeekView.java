// Stand-in for Android-Week-View's WeekView, which no registry serves (the library is only
// published on JitPack). Only the members the app calls: it draws one column a visible day with
// the day's date and the names of its events, in start order.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps a first visible day and a count of visible days, collects the events the month listener
 * returns for the months those days cover, and draws one column per day showing its day-of-month
 * number and its event names as lines of text. The library's WeekView instead places events as
 * boxes on an hourly time grid, while this stub draws no time axis and ignores event end times.
 */
public class WeekView extends View {
    private int numberOfVisibleDays = 3;
    private Calendar firstVisibleDay = Calendar.getInstance();
    private MonthLoader.MonthChangeListener monthChangeListener;
    private final List<WeekViewEvent> events = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(28f);
        linePaint.setColor(Color.LTGRAY);
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int numberOfVisibleDays) {
        this.numberOfVisibleDays = numberOfVisibleDays;
        notifyDatasetChanged();
    }

    public Calendar getFirstVisibleDay() {
        return firstVisibleDay;
    }

    public void goToDate(Calendar date) {
        firstVisibleDay = (Calendar) date.clone();
        notifyDatasetChanged();
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        this.monthChangeListener = listener;
        notifyDatasetChanged();
    }

    /** Asks the listener again for the events of every month the visible days fall in. */
    public void notifyDatasetChanged() {
        events.clear();
        if (monthChangeListener != null) {
            Calendar day = (Calendar) firstVisibleDay.clone();
            int lastKey = -1;
            for (int i = 0; i < numberOfVisibleDays; i++) {
                int key = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
                if (key != lastKey) {
                    List<? extends WeekViewEvent> monthEvents =
                            monthChangeListener.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
                    if (monthEvents != null) {
                        events.addAll(monthEvents);
                    }
                    lastKey = key;
                }
                day.add(Calendar.DATE, 1);
            }
        }
        invalidate();
    }

    /** The events of the given visible column, in start order. */
    public List<WeekViewEvent> getEventsOfDay(int column) {
        Calendar day = (Calendar) firstVisibleDay.clone();
        day.add(Calendar.DATE, column);
        List<WeekViewEvent> result = new ArrayList<>();
        for (WeekViewEvent event : events) {
            Calendar start = event.getStartTime();
            if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                result.add(event);
            }
        }
        result.sort((a, b) -> a.getStartTime().compareTo(b.getStartTime()));
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / (float) Math.max(1, numberOfVisibleDays);
        float lineHeight = textPaint.getTextSize() * 1.4f;
        for (int i = 0; i < numberOfVisibleDays; i++) {
            float left = i * columnWidth;
            canvas.drawLine(left, 0, left, getHeight(), linePaint);
            Calendar day = (Calendar) firstVisibleDay.clone();
            day.add(Calendar.DATE, i);
            float y = lineHeight;
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), left + 8, y, textPaint);
            for (WeekViewEvent event : getEventsOfDay(i)) {
                y += lineHeight;
                canvas.drawText(event.getName() == null ? "" : event.getName(), left + 8, y, textPaint);
            }
        }
    }
}
