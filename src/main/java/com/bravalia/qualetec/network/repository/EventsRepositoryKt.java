/*
 * Static slot for one shared EventsRepository; the getter returns null until the setter runs, and
 * each set replaces the previous value.
 */
package com.bravalia.qualetec.network.repository;

public final class EventsRepositoryKt {
    private static EventsRepository eventsDataManager = null;

    public static final EventsRepository getEventsDataManager() {
        return eventsDataManager;
    }

    public static final void setEventsDataManager(EventsRepository eventsRepository) {
        eventsDataManager = eventsRepository;
    }
}
