/*
 * Passes mantra list requests to Repository and exposes its music LiveData, and prepares a file
 * path for each download before handing it to EmojiRepository.
 */
package com.bravalia.qualetec.mantra

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.action.EmojiRepository
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.lanmevo.mantra.Repository
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import java.io.File

class MantraViewModel(private val repository: Repository) : ViewModel() {
    private val TAG = "MantraViewModel"
    private var musicLiveData: MutableLiveData<List<MusicModel>> = repository.musicLiveData

    fun getMusicList() = repository.musicLiveData

    /**
     * Sets local_path on the passed model to the external files dir "god" plus "<title>
     * <music_id>.mp3", so title Om with music_id 12 becomes .../god/Om 12.mp3; a missing directory
     * is created, and the result is only logged.
     */
    fun downloadMusic(musicModel: MusicModel, iDownloadCallback: MantraDownloadTask.MantraDownloadCallback) {
        val dir =
            File(CalendarApplication.getAppContext().getExternalFilesDir("god").toString())
        if (!dir.exists()) {
            val wasCreated: Boolean = dir.mkdirs()
            if (wasCreated) {
                Log.e("fileeee", "Directory  created")
            } else {
                Log.e("fileee", "Directory not created")
            }
        } else {
            Log.e("fileee", "Directory")
        }
        musicModel.local_path = dir.absolutePath + "/" + musicModel.title.toString() +" "+ musicModel.music_id.toString() +".mp3"

        val file=File(musicModel.local_path)

        // An existing file at that path is removed first; if removal fails, the callback gets
        // onDownloadFailed and no download starts.
        if (file.exists()) {
            val deleted = file.delete()
            if(!deleted) {
                iDownloadCallback.onDownloadFailed(musicModel, "something went wrong")
                return
            }
        }
        EmojiRepository.getInstance().downloadMantra(musicModel, iDownloadCallback)

    }

    fun requestMusic(musicApiRequest: MusicApiRequest) {
        // Online state is read at request time and passed to the repository along with the
        // request.
        repository.getMusic(musicApiRequest, Utils.isOnline(CalendarApplication.getAppContext()))
    }

    fun cancelDownloads() {
        EmojiRepository.getInstance().cancelMantraTask()
    }


    fun deleteLocalCopy(musicModel: MusicModel) {
        repository.updateLocalMusicCount(musicModel.local_path, musicModel.id)
    }

    fun deleteMusicById(id: String) {
        repository.updateMusicCountRemote(id)
    }
}
