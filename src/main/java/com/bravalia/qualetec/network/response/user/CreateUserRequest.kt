/*
 * Request body for creating a user; Gson sends the email under the key userEmail.
 */
package com.bravalia.qualetec.network.response.user

import com.google.gson.annotations.SerializedName

class CreateUserRequest(
        @SerializedName("userEmail")
        var email: String,
        var language: String
) {
    override fun toString(): String {
        return "CreateUserRequest(email=$email, language=$language)"
    }
}
