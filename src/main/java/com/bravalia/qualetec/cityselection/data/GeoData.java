/*
 * A Serializable holder for a chosen place, so it can travel in a Bundle or Intent. Every field is
 * text set one at a time through its setter and stays null until set. CitySelectionFragment sets
 * all six, using empty strings rather than null for missing names.
 */
package com.bravalia.qualetec.cityselection.data;

import java.io.Serializable;

/**
 * A place picked in the city selection: its names and its coordinates (as text, as the pickers
 * pass them on).
 */
public class GeoData implements Serializable {
    private String city;
    private String taluk;
    private String district;
    private String state;
    /**
     * Coordinates are kept as decimal text; callers must parse them before any maths.
     */
    private String latitude;
    private String longitude;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTaluk() {
        return taluk;
    }

    public void setTaluk(String taluk) {
        this.taluk = taluk;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Prints every field, coordinates included.
        return "GeoData(city=" + city + ", taluk=" + taluk + ", district=" + district + ", state=" + state
                + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
