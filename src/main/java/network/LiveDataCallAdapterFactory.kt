/*
 * Lets Retrofit handle methods declared as LiveData<Resource<T>>. For any other return type get
 * returns null, so Retrofit tries its other adapters. The adapter sends the request once, on first
 * activation, and posts the outcome.
 */
package network

import androidx.lifecycle.LiveData
import result.Failure
import result.Success
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a Retrofit method return LiveData<Resource<T>>: the call starts when the LiveData is first
 * observed and posts Success with the body, or Failure with the HTTP status or the error.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val resourceType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Resource must carry a type argument; a raw Resource return has no body type, so it is
        // declined.
        if (getRawType(resourceType) != Resource::class.java || resourceType !is ParameterizedType) return null
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resourceType))
    }

    private class LiveDataCallAdapter<R>(private val bodyType: Type) : CallAdapter<R, LiveData<Resource<R>>> {
        /**
         * Retrofit converts the response body to T, the type inside Resource.
         */
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<R>): LiveData<Resource<R>> = object : LiveData<Resource<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // compareAndSet lets only the first activation send the request; later observers
                // get the posted value without a second call.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            val body = response.body()
                            // Non-2xx responses and 2xx responses with no body, such as 204, both
                            // become a Failure naming the status, for example "HTTP 204".
                            postValue(if (response.isSuccessful && body != null) Success(body) else Failure("HTTP " + response.code()))
                        }

                        override fun onFailure(call: Call<R>, t: Throwable) {
                            // Network and conversion errors carry the exception's message, which
                            // may be null.
                            postValue(Failure(t.message))
                        }
                    })
                }
            }
        }
    }
}
