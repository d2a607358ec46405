package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Error carried in Either.Left: a status code as text and a message.
 */
data class ErrorModel(
    val errorCode: String?,
    val errorMessage: String?
)
