/*
 * Serves gods and music from a local store first and falls back to the remote source when a local
 * query comes back empty. getGods and getMusic each observe a local LiveData query. An empty
 * emission starts a remote fetch, and a successful fetch is written back to the local store, so
 * the same query emits again with data. Music lists reach callers through musicLiveData. A remote
 * failure posts null there, and an empty remote result posts an empty list. Each new getGods or
 * getMusic call detaches the observer from the previous query, so only the latest request drives
 * fetching.
 */
package com.lanmevo.mantra

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanmevo.mantra.data.LocalRepository
import com.lanmevo.mantra.data.RemoteRepository
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import result.Failure
import result.Success

class Repository(private val application: Application) {
    private val remoteDataSource: RemoteRepository = RemoteRepository()
    private val localRepository: LocalRepository = LocalRepository(application)
    val musicLiveData = MutableLiveData<List<MusicModel>>()
    /**
     * Set by getGods and getMusic. Because the matching observer fields start as null, the
     * removeObserver step never touches these before they are assigned.
     */
    private lateinit var godModel: LiveData<List<GodModel>>
    private lateinit var musicModelTemp: LiveData<List<MusicModel>>
    private var godObserver: Observer<List<GodModel>>? = null
    private var musicObserver: Observer<List<MusicModel>>? = null
    val logTag = "Repository_MantraLib"
    val musicCountKey = "music_count"
    private fun loadGodsFromRemote(language: String) {
        val godsApiResponseLiveData =
            remoteDataSource.getGods(language, application.applicationContext)
        godsApiResponseLiveData?.let {
            it.observeForever { result ->
                Log.e(logTag, "got the api response")
                if (result is Failure) {
                    Log.e(logTag, "error " + result.error)
                }
                if (result is Success) {
                    // Only inserts; the gods query observed in getGods then re-emits with the new
                    // rows.
                    localRepository.insertGodsList(result.data)
                }
            }
        }
    }

    private fun loadMusicFromRemote(musicApiRequest: MusicApiRequest) {
        val musicResponseLiveData =
            remoteDataSource.getMusic(musicApiRequest, application.applicationContext)
        musicResponseLiveData?.let {
            it.observeForever { result ->
                Log.e(logTag, "got the api response")
                if (result is Failure) {
                    Log.e(logTag, "error " + result.error)
                    // Observers of musicLiveData can receive null here, not only lists.
                    musicLiveData.postValue(null)
                }
                if (result is Success) {
                    Log.e(logTag, "api response success")
                    val musicRemote = result.data
                    // An empty result is posted directly, because inserting nothing would never
                    // make the local query emit a non-empty list.
                    if (musicRemote.isEmpty()) {
                        musicLiveData.postValue(musicRemote)
                    } else {
                        musicRemote.forEach {
                            // Stamps each row with the requested god so the stored rows are tied
                            // to that request.
                            it.god_id = musicApiRequest.god
                        }
                        // The inserted rows reach musicLiveData through the observer set up in
                        // getMusic, not from here.
                        localRepository.insertMusicList(musicRemote)
                    }

                }
            }
        }
    }
    /**
     * Follows the same flow as loadMusicFromRemote, except that non-empty results go to
     * updateMusicList instead of being inserted.
     */
    private fun updateMusicFromRemote(musicApiRequest: MusicApiRequest) {
        val musicResponseLiveData =
            remoteDataSource.getMusic(musicApiRequest, application.applicationContext)
        musicResponseLiveData?.let {
            it.observeForever { result ->
                Log.e(logTag, "got the api response")
                if (result is Failure) {
                    Log.e(logTag, "error " + result.error)
                    musicLiveData.postValue(null)
                }
                if (result is Success) {
                    Log.e(logTag, "api response success")
                    val musicRemote = result.data
                    if (musicRemote.isEmpty()) {
                        musicLiveData.postValue(musicRemote)
                    } else {
                        musicRemote.forEach {
                            it.god_id = musicApiRequest.god
                        }
                        localRepository.updateMusicList(musicRemote)
                    }

                }
            }
        }
    }

    fun getGods(language: String): LiveData<List<GodModel>> {
        godObserver?.let { godModel.removeObserver(it) }
        // The local lookup uses the upper-cased language, so "en" becomes "EN", while a remote
        // fetch keeps the caller's spelling.
        godModel = localRepository.getGodsByLanguage(language.uppercase())
        val observer = Observer<List<GodModel>> {
            // Uses the list emitted by this query's own LiveData.
            if (it.isEmpty()) {
                // Each empty emission of this query starts another remote fetch.
                loadGodsFromRemote(language)
            }
        }
        godObserver = observer
        godModel.observeForever(observer)
        return godModel
    }
    fun getMusic(musicApiRequest: MusicApiRequest,updateFromRemote:Boolean) {
        Log.e("getMusic","in")
        // Detaches from the previous request's query so its emissions no longer post to
        // musicLiveData or trigger fetches.
        musicObserver?.let { musicModelTemp.removeObserver(it) }
        musicModelTemp = localRepository.getMusicByRequest(musicApiRequest)
        val observer = Observer<List<MusicModel>> {
            Log.e("getMusic","observer")
            if (it != null && it.isNotEmpty()) {
                Log.e("getMusic","in else")
                Log.e("getMusic","in else : "+it.size)
                musicLiveData.postValue(it)
            } else {
                Log.e("getMusic","in if")
                loadMusicFromRemote(musicApiRequest)
            }
        }
        musicObserver = observer
        musicModelTemp.observeForever(observer)
        // This reads the query's value right after observing. While that value is still null or
        // empty and updateFromRemote is true, an update fetch also runs, on top of any fetch the
        // observer starts.
        if ((musicModelTemp.value == null || musicModelTemp.value!!.isEmpty()) && updateFromRemote) {
            updateMusicFromRemote(musicApiRequest)
        }
    }

    /**
     * Changes the count only in the local store.
     */
    fun updateLocalMusicCount(id: String?, count: Long) = localRepository.updateMusic(id, count)

    /**
     * Requests the god by id and only logs the outcome; nothing is stored or posted.
     */
    fun updateMusicCountRemote(id: String) {
        val musicResponseLiveData =
            remoteDataSource.getGodById(id, application.applicationContext)
        musicResponseLiveData?.let {
            it.observeForever { result ->
                if (result is Failure) {
                    Log.e(musicCountKey, "api response failure")
                    Log.e(musicCountKey, "error " + result.error)

                }
                if (result is Success) {
                    Log.e(logTag, "api response success")
                }
            }
        }
    }


}
