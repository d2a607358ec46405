/*
 * Adapts RxJava's DisposableObserver into a two-callback listener: each emitted item goes to
 * onSuccess, any error goes to onFailure, and completion is ignored.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import io.reactivex.observers.DisposableObserver

abstract class ResponseListner<T> : DisposableObserver<T>() {

    override fun onComplete() {

    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    abstract fun onSuccess(data: T?)
    abstract fun onFailure(error: Throwable?)

}
