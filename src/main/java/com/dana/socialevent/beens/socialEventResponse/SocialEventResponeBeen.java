/*
 * Holds one event read from the server, with the category and organizer as nested objects rather
 * than ids. All fields are public, and getters exist for only some of them, so startDate, times,
 * imageURL, eventStatus, language and attachments are read as fields. It is Serializable, so a
 * whole event can be put in an Intent or Bundle.
 */
package com.dana.socialevent.beens.socialEventResponse;

import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.dana.socialevent.beens.Attachment;
import com.dana.socialevent.beens.Location;
import com.dana.socialevent.beens.SocialCategory;

import java.io.Serializable;
import java.util.List;

/**
 * One social event as the server returns it, with its category and organizer filled in.
 */
public class SocialEventResponeBeen implements Serializable {
    public String _id;
    public String title;
    public String description;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    /**
     * Coordinates are longitude then latitude, as Location states, so a map marker needs them
     * swapped.
     */
    public Location location;
    public String address;
    public String address2;
    /**
     * Despite the name, this holds the whole SocialCategory object, so a screen reads the category
     * name as getCategoryId().getCategoryName().
     */
    public SocialCategory categoryId;
    public String imageURL;
    /**
     * Primitive int, so an event without a limit reads as 0.
     */
    public int userLimit;
    public boolean isPrivate;
    public boolean isRecurring;
    public String recurringTime;
    public boolean vipUser;
    public boolean verifiedEvent;
    public String eventStatus;
    public String language;
    /**
     * Despite the name, this holds the organizer as a ResponseFollow object, not a plain id.
     */
    public ResponseFollow usersId;
    /**
     * Null when the event has no attachments, since nothing here sets a default.
     */
    public List<Attachment> attachments;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Location getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public SocialCategory getCategoryId() {
        return categoryId;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public String getRecurringTime() {
        return recurringTime;
    }

    public boolean isVipUser() {
        return vipUser;
    }

    public ResponseFollow getUsersId() {
        return usersId;
    }

    @Override
    public String toString() {
        // Leaves out description, category, flags and language, so a logged event shows only its
        // id, dates, place, organizer and files.
        return "SocialEventResponeBeen(_id=" + _id + ", title=" + title + ", startDate=" + startDate + ", endDate=" + endDate
                + ", startTime=" + startTime + ", endTime=" + endTime + ", location=" + location + ", address=" + address
                + ", usersId=" + usersId + ", attachments=" + attachments + ")";
    }
}
