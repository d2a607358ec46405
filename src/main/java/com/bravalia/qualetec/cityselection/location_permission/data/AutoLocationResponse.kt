/*
 * Holds one resolved location, from city up through state, together with its numeric postal code
 * and its Coordinates.
 */
package com.bravalia.qualetec.cityselection.location_permission.data

import com.bravalia.qualetec.cityselection.data.Coordinates

data class AutoLocationResponse(
    var city : String,
    var taluka : String,
    var district : String,
    var state : String,
    var postalCode : Int,
    var coordinates: Coordinates)
