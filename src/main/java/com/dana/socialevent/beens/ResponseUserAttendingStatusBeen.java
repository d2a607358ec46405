package com.dana.socialevent.beens;

/**
 * Answer of GET socialevents/{id}?userId=: the signed-in user's status for that event.
 */
public class ResponseUserAttendingStatusBeen {
    /**
     * Read and written directly; only status has a getter.
     */
    public String userStatus;
    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ResponseUserAttendingStatusBeen(userStatus=" + userStatus + ", status=" + status + ")";
    }
}
