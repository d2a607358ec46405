/*
 * Fetches gods and music from the remote API as LiveData of Resource wrappers. Each call builds a
 * new ApiClient Retrofit instance for the given context and creates ApiService before issuing a
 * single request.
 */
package com.lanmevo.mantra.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import network.ApiClient
import network.Resource
import api.ApiService
import java.util.Locale

class RemoteRepository {

    private val tag = "RemoteRepository_MantraLib"

    fun getGods(language:String, context: Context): LiveData<Resource<List<GodModel>>> {
        Log.e(tag, "GETTING GODS DATA")
        // Locale.ROOT makes the upper-casing independent of the device locale, so "hi" is sent as
        // "HI".
        return (ApiClient().getRetrofit(context).create(ApiService::class.java)).getGods(language.uppercase(Locale.ROOT))

    }

    fun getMusic(musicApiRequest: MusicApiRequest, context: Context): LiveData<Resource<List<MusicModel>>> {
        Log.e(tag, "GETTING Music DATA")
        // The request's language, category and god fields are passed by name to the matching
        // service parameters.
        return (ApiClient().getRetrofit(context).create(ApiService::class.java)).getMusic(language = musicApiRequest.language,category = musicApiRequest.category,god = musicApiRequest.god)

    }


    fun getGodById(id:String,context: Context):LiveData<Resource<Any>>{
        // The payload is untyped, so callers must cast the result themselves.
        return (ApiClient().getRetrofit(context).create(ApiService::class.java)).getGodById(id.toString())
    }


}
