/*
 * Builds a create-user request from an email and language, sends it through a shared
 * NetworkManager, and passes the outcome to the caller's listener. getUserDataRepository() fills
 * both top-level fields on first call, so it must run before createUser; until then the safe call
 * skips the request and the listener never hears back. A success without data becomes a failure
 * carrying the response's error text.
 */
package com.bravalia.qualetec.network.repository

import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.network.response.user.CreateUserRequest
import com.bravalia.qualetec.network.response.user.CreateUserResponse

// Shared instances created lazily by UserDataRepository.getUserDataRepository()
var mNetworkManager: NetworkManager? = null
var dataManager: UserDataRepository? = null

class UserDataRepository {
    var TAG: String? = "UserDataRepository"

    fun createUser(
        responseListener: ResponseListner<CreateUserResponse>, language: String?, email: String
    ) {
        // A null language becomes the string "null" through Kotlin's nullable toString().
        val request = CreateUserRequest(email, language.toString())
        mNetworkManager?.createUser(object : ResponseListner<CreateUserResponse>() {
            override fun onFailure(e: Throwable?) {
                responseListener.onFailure(e)
                LogUtil.debug(TAG,"error"+ e?.localizedMessage)
            }
            override fun onSuccess(response: CreateUserResponse?) {
                if (response is CreateUserResponse && response.data != null) {
                    LogUtil.debug(TAG,""+response.data.toString())
                    responseListener.onSuccess(response)
                } else responseListener.onFailure(Throwable(response?.error))
            }
        }, request)

    }

    companion object {
        fun getUserDataRepository(): UserDataRepository? {
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }
            // Both fields are reused on later calls, so every caller shares one repository and
            // client.
            if (dataManager == null) dataManager = UserDataRepository()
            return dataManager
        }
    }
}
