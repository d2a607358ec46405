/*
 * Holds whether the delete succeeded and the server's message.
 */
package com.dana.socialevent.beens;

/**
 * Answer of DELETE socialevents.
 */
public class ResponseDeleteEvent {
    public boolean status;
    public String message;

    @Override
    public String toString() {
        return "ResponseDeleteEvent(status=" + status + ", message=" + message + ")";
    }
}
