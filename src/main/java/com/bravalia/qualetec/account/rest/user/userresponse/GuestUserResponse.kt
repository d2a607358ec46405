/*
 * Carries a status flag, message and Boolean data value; being Serializable lets instances pass
 * through Java object serialization.
 */
package com.bravalia.qualetec.account.rest.user.userresponse

import java.io.Serializable

data class GuestUserResponse(
    var status: Boolean,
    var message: String,
    var data: Boolean
): Serializable
