/*
 * Serializable request body for suggested accounts, holding a user id, a latitude, a longitude and
 * a distance that are written as JSON by Gson.
 */
package com.bravalia.qualetec.account.rest.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SugestedAcountsRequestBody implements Serializable {

    // serialized under the key "long"
    @SerializedName("long")
    private double lang;
    /**
     * Without annotations these keep their field names, lat and distance, as keys, and all three
     * doubles default to 0.0 if never set.
     */
    private double lat, distance;
    private String userId;

    public double getDistance() {
        return distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return lang;
    }

    public String getUserId() {
        return userId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLong(double lang) {
        this.lang = lang;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Labels the longitude as lang, which differs from its JSON key long.
        return "SugestedAcountsRequestBody{" +
                "lang=" + lang +
                ", lat=" + lat +
                ", distance=" + distance +
                ", userId='" + userId + '\'' +
                '}';
    }
}
