/*
 * Pairs an integer status with a single DistrictData record.
 */
package com.bravalia.qualetec.cityselection.data

data class DistrictRoot(
    val status: Int,
    val data: DistrictData
)
