/*
 * Pairs an integer status code with the TalukaData payload it carries.
 */
package com.bravalia.qualetec.cityselection.data

data class TalukaRoot(
    val status: Int,
    val `data`: TalukaData
)
