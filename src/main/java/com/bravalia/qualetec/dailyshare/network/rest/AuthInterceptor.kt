/*
 * Adds the saved session token as a token header on each request, and sends the request unchanged
 * when no token is stored.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import android.content.Context

import com.bravalia.qualetec.Utilis.PreferenceUtills

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(context: Context) : Interceptor {

    private val sessionManager: PreferenceUtills = PreferenceUtills.getInstance(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        var requestBuilder = chain.request().newBuilder()
        val token = sessionManager.getToken()
        if (token != null) {
            // addHeader appends, so any token header already on the request stays next to this
            // one.
            requestBuilder.addHeader("token", token)
        }
        return chain.proceed(requestBuilder.build())
    }
}
