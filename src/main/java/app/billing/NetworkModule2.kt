package app.billing

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.network.rest.AuthInterceptor
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class NetworkModule2 {
    companion object {
        // Forces a JSON content type and a 30-second cache header on every request.
        private fun cacheInterceptor(chain: Interceptor.Chain): Response {
            val originalRequest = chain.g()
            val sure = originalRequest.h().d("Content-Type", "application/json")
            sure.g("Pragma")
            sure.d("Cache-Control", "max-age=" + 30)
            val request = sure.b()
            // Only the outgoing request is changed. The response from the chain is returned as is.
            val originalResponse: Response = chain.proceed(request)
            val newResponse = originalResponse.c()
            val responseDate = originalResponse.k().c("Date")
            return originalResponse
        }
        /**
         * Interceptors run in the order added: logging, then auth, then the header rewrite. The
         * base URL is read once here, so later preference changes do not affect the built
         * Retrofit.
         */
        fun provideRetrofit(): Retrofit {
            val client: OkHttpClient =
                OkHttpClient.Builder()
                    .a(LoggInterceptor())
                    .a(AuthInterceptor(CalendarApplication.getContext()))
                    .a(first@ fun(chain: Interceptor.Chain): Response {
                        return cacheInterceptor(chain)
                    })
                    .b()
            return Retrofit.Builder()
                .baseUrl(
                    PreferenceUtills.getInstance(CalendarApplication.getContext())
                        .backendBillingUrl
                )
                .client(client)
                .b(qf.a_2.f())
                .a(pf.g_2.d())
                .e()
        }
        /**
         * Builds a new client and Retrofit on every call. getInstance stores the resulting sender,
         * so normally this happens once.
         */
        fun provideApiService(): ApiService2 {
            return provideRetrofit().create(ApiService2::class.java)
        }
    }
}
