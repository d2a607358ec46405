/*
 * Holds a list of Dosha entries together with a float total.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Venus(
    val dosha: ArrayList<Dosha>,
    val total: Float
)
