package com.bravalia.qualetec.account.rest.user

import java.io.Serializable

/**
 * Carries a guest's language, device id and push notification id as a serializable value.
 */
data class GuestUserBeen(
    var language:String,
    var deviceId: String,
    var pushNotificationId: String
) :Serializable
