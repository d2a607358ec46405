package com.dana.socialevent.beens;

import com.bravalia.qualetec.account.rest.user.ResponseFollow;

/**
 * One participant of an event: a registered user (usersId) or an invited email or mobile, with
 * the participation status.
 */
public class ResponseParticipantsBeen {
    private String _id;
    private String eventId;
    /**
     * Despite its name this holds the user's profile object, not an id; an invite by email or
     * mobile carries userEmail or userMob instead.
     */
    private ResponseFollow usersId;
    private String userEmail;
    private String userMob;
    private String status;

    public String get_id() {
        return _id;
    }

    public String getEventId() {
        return eventId;
    }

    public ResponseFollow getUsersId() {
        return usersId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMob() {
        return userMob;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // userEmail and userMob are left out of this text.
        return "ResponseParticipantsBeen(_id=" + _id + ", eventId=" + eventId + ", usersId=" + usersId + ", status=" + status + ")";
    }
}
