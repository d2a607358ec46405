/*
 * Reads and writes gods and music through two separate Room databases. Reads return LiveData
 * straight from the DAOs. Each write launches a coroutine that switches to the IO dispatcher
 * before touching a DAO, so callers return at once and get no result or error back.
 */
package com.lanmevo.mantra.data

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import app.dao.GodDao
import app.dao.MusicDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LocalRepository(applcation: Application) : CoroutineScope {
    /**
     * Launches start on the main thread, and each coroutine moves its database work off it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main


    private val godDao: GodDao = GodDatabase.getDatabase(applcation).godDao()
    private val musicDao: MusicDao = MusicDatabase.getDatabase(applcation).musicDao()

    val tag = "LocalRepository"


    fun getGodsByLanguage(language: String): LiveData<List<GodModel>> {
        return godDao.findByLanguage(language)
    }

    fun getMusicByRequest(musicApiRequest: MusicApiRequest): LiveData<List<MusicModel>> {
        // Only god and category filter this query; the request's language field is not used.
        return musicDao.findByGodIdAndCategory(musicApiRequest.god, musicApiRequest.category)
    }


    fun insertGodsList(godList: List<GodModel>) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(tag,"mantra repository")
                godDao.insertAll(godList)
            }
        }
    }

    fun insertMusicList(musicList: List<MusicModel>) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(tag,"mantra repository")
                // The new row ids come back from the insert and are only logged.
                val ids = musicDao.insertAndReturnIds( musicList )
                ids.forEach {
                    Log.e("insertMusicList",ids.joinToString(" , "))
                }
            }
        }
    }

    fun updateMusic(path: String?, id: Long) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(tag,"mantra repository")
                // A null path leaves the row unchanged. Otherwise the path is stored first, and
                // then the row is marked as downloaded.
                if (path != null) {
                    musicDao.updateLocalPath(path,id)
                    musicDao.updateDownloadStatus(true,id)
                }
            }
        }

    }

    fun updateMusicList(musicList: List<MusicModel>) {
        launch {
            withContext(Dispatchers.IO) {
                // Every existing music row is deleted before the new list is inserted, so the
                // table ends up holding just musicList.
                musicDao.deleteAll()
                musicDao.insertAndReturnIds( musicList )
            }
        }
    }

}
