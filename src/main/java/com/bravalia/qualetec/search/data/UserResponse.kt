package com.bravalia.qualetec.search.data

/**
 * One user found by the user search (GET /api/user/find).
 */
data class UserResponse(
    val _id: String? = null,
    val userEmail: String? = null,
    val userMob: String? = null,
    val language: String? = null,
    val loginType: String? = null,
    val userName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val city: String? = null,
    val country: String? = null,
    val facebookId: String? = null,
    val imageURL: String? = null,
    val isBanned: Boolean = false,
    val isVerified: Boolean = false,
    val isPrivateProfile: Boolean = false,
    val deviceId: String? = null,
    val androidVersion: String? = null,
    val joinDate: String? = null,
    val iOSVersion: String? = null,
    val appVersion: String? = null,
    val pushNotificationId: String? = null,
    val vipUser: Boolean = false
)
