/*
 * Holds one user's profile fields, filled by deserialization and read only through getters. Being
 * Serializable lets it travel in a Bundle or Intent extra.
 */
package com.bravalia.qualetec.account.rest.user;

import java.io.Serializable;

/**
 * A user as listed in follower / following lists and as an event's organizer or participant.
 */
public class ResponseFollow implements Serializable {
    private String _id;
    private String userName;
    private String firstName;
    private String lastName;
    private String imageURL;
    private String userEmail;
    private String userMob;
    /**
     * Read by both isVerified() and getIsVerified(), which return the same value.
     */
    private boolean isVerified;
    private boolean vipUser;

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMob() {
        return userMob;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public boolean isVipUser() {
        return vipUser;
    }

    @Override
    public String toString() {
        // Prints only the id and two names; email and mobile stay out of the text.
        return "ResponseFollow(_id=" + _id + ", userName=" + userName + ", firstName=" + firstName + ")";
    }
}
