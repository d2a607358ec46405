/*
 * Declares date-range reminder queries: an observable list of calendar items and a count, while
 * extending BaseDao with PanchangEntity.
 */
package app.checklist.data;

import androidx.lifecycle.LiveData;

import app.calendar.CalendarItem;
import app.calendar.PanchangEntity;

import java.util.Date;
import java.util.List;

public interface ReminderDao extends BaseDao<PanchangEntity> {

    LiveData<List<CalendarItem>> getRemindersBetween(Date startDate, Date endDate);

    int countRemindersBetween(Date start, Date end);
}
