package com.bravalia.qualetec.account.rest.user

import java.io.Serializable

/**
 * A point location; coordinates stay null until set, and SelectCityActivity writes them as
 * latitude, then longitude.
 */
class Location (
):Serializable {

    var type="Point"
    override fun toString(): String {
        return "Location(type='$type', coordinates=$coordinates)"
    }

    var coordinates:List<Double>?=null
}
