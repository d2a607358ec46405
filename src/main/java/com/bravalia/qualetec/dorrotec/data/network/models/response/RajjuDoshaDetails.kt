/*
 * Holds one boolean status; same shape as RajjuDosha, separate type.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class RajjuDoshaDetails(
    val status: Boolean
)
