/*
 * Declares Retrofit GET calls whose results come back as LiveData wrapped in Resource. That return
 * type needs a call adapter factory on the Retrofit instance that can build it.
 */
package api

import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicModel
import network.Resource
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Main backend endpoints of the gods and their bhajans, mantras and shlokas.
 */
interface ApiService {
    @GET("api/gods")
    fun getGods(@Query("language") language: String): LiveData<Resource<List<GodModel>>>

    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing null for category
     * or god means no filter is sent for it.
     */
    @GET("api/music")
    fun getMusic(
        @Query("language") language: String?,
        @Query("category") category: String?,
        @Query("god") god: String?
    ): LiveData<Resource<List<MusicModel>>>

    @GET("api/gods/{id}")
    fun getGodById(@Path("id") id: String): LiveData<Resource<Any>>
}
