package com.dana.socialevent.beens;

/**
 * Answer of POST eventparticipant: the participation record with the status now stored.
 */
public class ResponseEventAttendingStatus {
    public String _id;
    public String eventId;
    public String usersId;
    /**
     * Private with no setter, so the status comes only from the parsed answer.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ResponseEventAttendingStatus(_id=" + _id + ", eventId=" + eventId + ", usersId=" + usersId + ", status=" + status + ")";
    }
}
