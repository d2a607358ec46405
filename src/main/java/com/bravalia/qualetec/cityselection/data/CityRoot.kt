/*
 * Pairs an integer status with a single CityData record.
 */
package com.bravalia.qualetec.cityselection.data

data class CityRoot(
    val status: Int,
    val data: CityData
)
