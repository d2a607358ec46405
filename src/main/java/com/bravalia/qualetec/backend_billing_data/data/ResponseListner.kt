/*
 * Turns RxJava observer callbacks into two abstract hooks: each emitted item goes to onSuccess,
 * and any error goes to onFailure.
 */
package com.bravalia.qualetec.backend_billing_data.data

import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

abstract class ResponseListner<T> : DisposableObserver<T>() {
    abstract fun onFailure(error: Throwable?)
    abstract fun onSuccess(response: T)
    /**
     * Non-HTTP errors and HTTP errors other than 400 reach onFailure unchanged.
     */
    override fun onError(e: Throwable) {
        if (e is HttpException) {
            if (e.code() == 400) {
                // A 400 response carries the server's message in the "error" field of its JSON body
                val response: Response<*>? = e.response()
                val errorBody: ResponseBody? = response!!.errorBody()
                val error = JSONObject(errorBody!!.string()).getString("error")
                onFailure(Throwable(error))
                return
            }
        }
        onFailure(e)
    }
    override fun onNext(o: T & Any) {
        onSuccess(o)
    }
    /**
     * Completion is ignored; only onNext and onError reach the subclass hooks.
     */
    override fun onComplete() {}
}
