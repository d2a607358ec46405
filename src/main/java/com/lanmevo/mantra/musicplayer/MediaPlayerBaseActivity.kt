/*
 * Base activity that connects screens to a bound MediaPlayerService. Transport commands (toggle,
 * next, previous, seek) go straight to the bound service. Callbacks from the service, and track
 * selections, are forwarded to the shared PlayerViewModel instance. The first playAudio call
 * starts and binds the service, and later calls save the index and send a broadcast. onCreate must
 * run first because it creates the view model and the PlayerStorage; until then, every call on
 * them is skipped by the safe calls.
 */
package com.lanmevo.mantra.musicplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.lanmevo.mantra.data.entity.MusicModel

import playback.MusicPlayerHost
import playback.PlayerStorage

open class MediaPlayerBaseActivity : AppCompatActivity(),
    MusicPlayerHost, MediaControls
{
    private var service: MediaPlayerService? = null
    private var notifier: PlayerStorage? = null
    // True from onServiceConnected until onServiceDisconnected. playAudio uses it to choose
    // between starting the service and broadcasting, and it is saved in the bundle under
    // "ServiceState".
    private var serviceState: Boolean = false
    private var musicList : List<MusicModel>? = null
    private var viewModel: PlayerViewModel? = null

    override fun togglePlayback() {
        // Only a PAUSED status resumes playback. Any other status pauses, including no status at
        // all when the view model or its value is null.
        if (viewModel?.getPlaybackStatus()?.value == MediaPlayerService.PlaybackStatus.PAUSED)
            this.service?.play()
        else
            this.service?.pause()
    }

    override fun onTrackChanged(progress: Int) {
        viewModel?.onTrackChanged(progress)
    }

    override fun onProgressChanged(duration: Long, currentProgress: Long) {
        viewModel?.onProgressChanged(duration, currentProgress)
    }

    override fun onPlaylistLoaded(musics: List<MusicModel>?) {
        musicList = musics
        // The list is forced non-null here, so a null argument throws instead of being stored.
        notifier?.saveAudioList(musicList!!)
    }

    override fun playPrevious() {
        this.service?.skipToPrevious()
    }
    override fun seekToPercent(progress: Int) {
        service?.let {
            // Maps a 0–100 percentage onto the service's duration; for example, progress 25 with a
            // duration of 200000 gives 50000.
            val seekPosition: Long = (progress * (it.getDuration()) / 100).toLong()
            this.service!!.seekTo(seekPosition)
        }
    }

    //  Binding this Client to the AudioPlayer Service
    private var serviceConnection : ServiceConnection? = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to the service: cast the IBinder and get the service instance
            val binder = service as MediaPlayerService.LocalBinder
            setService(binder.service)
            setServiceState(true)
            // Passes this activity as the playback listener, and its listener overrides forward
            // track, progress and status changes to the view model.
            getService()?.setPlaybackListener(this@MediaPlayerBaseActivity)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            setServiceState(false)
        }
    }

    fun getService(): MediaPlayerService? {
        return this.service
    }

    fun setService(mediaService : MediaPlayerService?) {
        this.service = mediaService
    }

    fun setServiceState(Cur: Boolean) {
        this.serviceState = Cur
    }

    override fun onPlaybackStatusChanged(state: MediaPlayerService.PlaybackStatus) {
        viewModel?.onPlaybackStatusChanged(state)
    }


    override fun playAudio(pos : Int) {
        if (!serviceState) {
            // On the first play, the index and the PLAYING status are recorded before the service
            // starts. Binding with BIND_AUTO_CREATE then leads to onServiceConnected, which sets
            // serviceState.
            notifier?.saveAudioIndex(pos)
            viewModel?.onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus.PLAYING)
            viewModel?.onTrackChanged(pos)
            val playerIntent = Intent(this, MediaPlayerService::class.java)
            ContextCompat.startForegroundService(this, playerIntent)
            bindService(playerIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        } else {
            // The index is written to storage before the broadcast is sent, so it is already
            // stored when the service is told to play new audio.
            PlayerStorage(applicationContext).saveAudioIndex(pos)
            viewModel?.onTrackChanged(pos)
            //Service is active
            //Send a broadcast to the service -> PLAY_NEW_AUDIO
            val broadcastIntent = Intent(Broadcast_PLAY_NEW_AUDIO)
            sendBroadcast(broadcastIntent)
        }
    }

    override fun playNext() {
        this.service?.skipToNext()
    }
    override fun onMusicSelected(model: MusicModel) {
        viewModel?.onMusicSelected(model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PlayerViewModel.getInstance()
        notifier = PlayerStorage(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a bound service is stopped and unbound, and the connection is cleared in either
        // case.
        if (serviceState) {
            this.service!!.stopSelf()
            unbindService(serviceConnection!!)
        }
        serviceConnection = null
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reconnect to a running service if the previous instance was bound; the flag is set on connect
        if (savedInstanceState.getBoolean("ServiceState")) {
            bindService(Intent(this, MediaPlayerService::class.java), serviceConnection!!, 0)
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Save the service state
        savedInstanceState.putBoolean("ServiceState", this.serviceState)
        super.onSaveInstanceState(savedInstanceState)
    }


    companion object {
        //Available Broadcast Intent
        const val Broadcast_PLAY_NEW_AUDIO = "com.lanmevo.mantra.musicplayer.PlayNewAudio"    //Tells the service to play the newly selected audio
    }
}
