/*
 * The taluka names under one state and district pair.
 */
package com.bravalia.qualetec.cityselection.data

import java.util.ArrayList

data class TalukaData(
    val state: String,
    val district: String,
    val talukas: ArrayList<String>
)
