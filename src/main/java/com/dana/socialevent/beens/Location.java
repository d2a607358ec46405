package com.dana.socialevent.beens;

import java.io.Serializable;
import java.util.List;

/**
 * A GeoJSON point of a social event: coordinates hold longitude then latitude.
 */
public class Location implements Serializable {
    public String type = "Point";
    /**
     * Longitude comes first: a point at latitude 20.0, longitude 10.0 is stored as [10.0, 20.0].
     */
    public List<Double> coordinates;

    public String getType() {
        return type;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    @Override
    public String toString() {
        return "Location(type='" + type + "', coordinates=" + coordinates + ")";
    }
}
