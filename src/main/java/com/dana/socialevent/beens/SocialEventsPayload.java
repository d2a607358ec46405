/*
 * Holds the event the create or edit screen sends. Fields fall into two groups: public ones (id,
 * language, recurrence, image, attachments, place names) are assigned directly, while the rest are
 * write-only through setters and have no getters. Location and Attachment are the same types the
 * server returns in SocialEventResponeBeen, so an event read back can be copied into a payload
 * field by field.
 */
package com.dana.socialevent.beens;

import java.util.List;

/**
 * Body of POST / PUT socialevents: an event as the create screen sends it.
 */
public class SocialEventsPayload {
    /**
     * Set for an update of an existing event and left null for a new one, which toString shows as
     * null.
     */
    public String _id;
    public String language;
    public boolean isRecurring;
    public String recurringTime;
    public String imageURL;
    public List<Attachment> attachments;
    public String city;
    public String districtName;
    public String talukName;
    private String usersId;
    private String title;
    private String description;
    private String categoryId;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * Its setter is setPrivate, not setIsPrivate, so callers must use that name.
     */
    private boolean isPrivate;
    /**
     * Primitive int, so an unset limit is sent as 0, not left out.
     */
    private int userLimit;
    /**
     * emails, mobiles and users carry the invitees by email, phone number and user id, the same
     * three kinds InviteRequestBeen sends.
     */
    private List<String> emails;
    private List<String> mobiles;
    private List<String> users;
    /**
     * A GeoJSON point whose coordinates list holds longitude first and latitude second, e.g.
     * [77.2, 28.6].
     */
    private Location location;
    private String address;
    private String address2;
    /**
     * status and verifiedEvent are primitive booleans, so they are sent as false unless set.
     */
    private boolean status;
    private boolean verifiedEvent;

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVerifiedEvent(boolean verifiedEvent) {
        this.verifiedEvent = verifiedEvent;
    }

    @Override
    public String toString() {
        // Covers only the id, title, owner, category, dates, privacy and location; description,
        // times, invitees and attachments are left out.
        return "SocialEventsPayload(_id=" + _id + ", title=" + title + ", usersId=" + usersId + ", categoryId=" + categoryId
                + ", startDate=" + startDate + ", endDate=" + endDate + ", isPrivate=" + isPrivate + ", location=" + location + ")";
    }
}
