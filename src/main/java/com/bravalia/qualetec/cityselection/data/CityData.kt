/*
 * One state, district and taluka, together with the names of its cities.
 */
package com.bravalia.qualetec.cityselection.data

import java.util.ArrayList

data class CityData(
    val state: String,
    val district: String,
    val taluka: String,
    val cities: ArrayList<String>
) {


}
