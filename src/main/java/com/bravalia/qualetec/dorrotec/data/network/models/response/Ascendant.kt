/*
 * Gson reads JSON keys named dosha and total straight into these properties.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Ascendant(
    val dosha: ArrayList<Dosha>,
    val total: Float
)
