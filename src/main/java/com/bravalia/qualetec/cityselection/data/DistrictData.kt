/*
 * The list of district names that belong to one state.
 */
package com.bravalia.qualetec.cityselection.data

import java.util.ArrayList

data class DistrictData(
    val state: String,
    val districts: ArrayList<String>
) {
}
