package com.dana.socialevent.beens;

/**
 * Body of POST socialevents/popular: where to look, how far, in which language, for which user.
 */
public class RequestPopularEventsBeen {
    public boolean nearBy;
    public double lat;
    public double distance;
    public String language;
    public String userId;
    /**
     * "long" is a Java keyword, so the field has another name and Gson maps it to the JSON key
     * "long".
     */
    @com.google.gson.annotations.SerializedName("long")
    private double longitude;

    public double getLong() {
        return longitude;
    }

    public void setLong(double longitude) {
        this.longitude = longitude;
    }
}
