/*
 * Serializable body carrying two user ids, followingId and followerId, each with a plain getter
 * and setter.
 */
package com.bravalia.qualetec.account.rest.user;

import java.io.Serializable;

public class FollowRequestBody implements Serializable {
    private String followingId;
    private String followerId;

    public String getFollowerId() {
        return followerId;
    }

    public String getFollowingId() {
        return followingId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setFollowingId(String followingId) {
        this.followingId = followingId;
    }

    /**
     * Prints followingId first, then followerId, each in quotes; a null id prints as the text null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "FollowRequestBody{" +
                "followingId='" + followingId + '\'' +
                ", followerId='" + followerId + '\'' +
                '}';
    }
}
