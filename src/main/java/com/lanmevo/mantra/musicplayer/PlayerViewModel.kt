package com.lanmevo.mantra.musicplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanmevo.mantra.TimeFormatter
import com.lanmevo.mantra.data.entity.MusicModel

/**
 * The one player state the screens observe: playback status, current track and its index, and the
 * position as a 0..100 percent with the elapsed and total times. Values may arrive from the
 * service's timer thread, so they are posted.
 */
class PlayerViewModel private constructor() {
    /**
     * postValue is used so that any thread may update these. If several posts arrive before the
     * main thread runs, only the last one is delivered.
     */
    private val playbackStatus = MutableLiveData<MediaPlayerService.PlaybackStatus>()
    private val trackIndex = MutableLiveData<Int>()
    private val progress = MutableLiveData<Long>()
    private val totalTime = MutableLiveData<String>()
    private val currentMusic = MutableLiveData<MusicModel>()
    /**
     * position is stored directly, not posted, so elapsedTime() reads the latest value even before
     * the posted ones arrive.
     */
    @Volatile
    private var position = 0L

    fun getPlaybackStatus(): LiveData<MediaPlayerService.PlaybackStatus> = playbackStatus

    fun trackIndex(): LiveData<Int> = trackIndex

    fun progress(): LiveData<Long> = progress

    fun totalTime(): LiveData<String> = totalTime

    fun currentMusic(): LiveData<MusicModel> = currentMusic

    fun elapsedTime(): String = TimeFormatter.formatDuration(position)

    fun onPlaybackStatusChanged(status: MediaPlayerService.PlaybackStatus) {
        playbackStatus.postValue(status)
    }

    fun onTrackChanged(index: Int) {
        trackIndex.postValue(index)
    }

    fun onProgressChanged(position: Long, duration: Long) {
        this.position = position
        totalTime.postValue(TimeFormatter.formatDuration(duration))
        // For example, position 30 of duration 120 gives 25. A zero or negative duration gives 0
        // instead of dividing by zero.
        progress.postValue(if (duration > 0) position * 100 / duration else 0L)
    }

    /**
     * A null model is posted as is, and observers must handle it.
     */
    fun onMusicSelected(musicModel: MusicModel?) {
        currentMusic.postValue(musicModel)
    }

    companion object {
        @Volatile
        private var instance: PlayerViewModel? = null

        /**
         * Double-checked locking: the private constructor and this lock make one shared instance
         * for every screen.
         */
        @JvmStatic
        fun getInstance(): PlayerViewModel =
            instance ?: synchronized(this) { instance ?: PlayerViewModel().also { instance = it } }
    }
}
