package com.lanmevo.mantra.musicplayer

import com.lanmevo.mantra.data.entity.MusicModel

/**
 * What MediaPlayerService reports to the bound screen: playback state, the current track's index
 * and model, and the position within it.
 */
interface MediaControls {
    /**
     * The methods take the same arguments as PlayerViewModel's handlers.
     */
    fun onPlaybackStatusChanged(playbackStatus: MediaPlayerService.PlaybackStatus)

    fun onTrackChanged(index: Int)

    /**
     * position and duration share one unit. The percent is derived from their ratio, so the unit
     * itself does not matter.
     */
    fun onProgressChanged(position: Long, duration: Long)

    fun onMusicSelected(musicModel: MusicModel)
}
