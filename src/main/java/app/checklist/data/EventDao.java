/*
 * Event table operations keyed by a String event id. Most methods return their result straight to
 * the caller, while observeAllEvents returns LiveData for observers instead.
 */
package app.checklist.data;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityEvent;

import java.util.Date;
import java.util.List;

/**
 * Queries on the events table; implemented by EventDaoImpl.
 */
public interface EventDao {

    long insertEvent(EntityEvent event);

    List<Long> insertAll(List<? extends EntityEvent> event);

    void deleteById(String eventId);

    int updateEvent(EntityEvent event);

    List<EntityEvent> getEventsByDate(Date date);

    EntityEvent getEventById(String eventId);

    LiveData<List<EntityEvent>> observeAllEvents();
}
