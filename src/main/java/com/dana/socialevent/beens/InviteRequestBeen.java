package com.dana.socialevent.beens;

import java.util.List;

/**
 * Body of POST eventparticipant/invite: the event and whom to invite (user ids, emails, mobiles).
 */
public class InviteRequestBeen {
    public String eventId;
    /**
     * Users, emails and mobiles are separate lists, so one request can mix all three kinds of
     * invite.
     */
    public List<String> users;
    public List<String> emails;
    public List<String> mobiles;

    @Override
    public String toString() {
        return "InviteRequestBeen(eventId=" + eventId + ", users=" + users + ", emails=" + emails + ", mobiles=" + mobiles + ")";
    }
}
