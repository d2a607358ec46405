/*
 * Holds a single boolean status flag as an immutable data class.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class RajjuDosha(
    val status: Boolean
)
