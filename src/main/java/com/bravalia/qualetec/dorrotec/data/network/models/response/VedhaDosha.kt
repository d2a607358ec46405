/*
 * Holds the single boolean status flag carried by a network response.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class VedhaDosha(
    val status: Boolean
)
