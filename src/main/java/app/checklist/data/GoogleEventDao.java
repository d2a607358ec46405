package app.checklist.data;

import app.calendar.GoogleEvent;

import java.util.Date;

/**
 * Device calendar events copied into the GoogleEvent table; implemented by GoogleEventDaoImpl.
 */
public interface GoogleEventDao extends BaseDao<GoogleEvent> {

    void deleteAll();

    /**
     * Counts by displayDate, with both bounds included.
     */
    int count(Date startDate, Date endDate);
}
