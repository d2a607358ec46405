package com.dana.socialevent.beens.socialEventResponse;

/**
 * Body of POST eventparticipant: the user's status ("attending", "may be attending", ...) for an event.
 */
public class RequstBodyAttendingStatus {
    private String eventId;
    private String usersId;
    /**
     * Free text. Nothing here limits it to the statuses the server accepts.
     */
    private String status;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
