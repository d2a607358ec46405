/*
 * A mutable place: four name strings that default to empty, plus required Coordinates.
 */
package com.bravalia.qualetec.cityselection.data

data class GeopData(
    var city: String = "",
    var taluka: String = "",
    var district: String = "",
    var state: String = "",
    var coordinates: Coordinates
) {
}
