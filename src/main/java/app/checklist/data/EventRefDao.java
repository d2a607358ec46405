package app.checklist.data;

import app.calendar.EntityEventRef;

/**
 * The EventRef junction: one row per day an event covers. Implemented by EventRefDaoImpl.
 */
public interface EventRefDao extends BaseDao<EntityEventRef> {

    /**
     * Removes every day row of one event at once.
     */
    void deleteByEventId(String eventId);
}
