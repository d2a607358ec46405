/*
 * A mutable pair of latitude and longitude values, both Doubles.
 */
package com.bravalia.qualetec.cityselection.data

data class Coordinates(
    var lat: Double,
    var lng: Double
)
