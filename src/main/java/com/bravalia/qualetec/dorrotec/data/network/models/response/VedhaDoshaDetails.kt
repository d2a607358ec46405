/*
 * Holds the boolean status flag of a network response's details.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class VedhaDoshaDetails(
    val status : Boolean
)
