/*
 * Runs music playback as a started and bound Android service. It reads a playlist and current
 * index from PlayerStorage, prepares a MediaPlayer asynchronously from a downloaded file or a
 * link, and reports status, track and progress to one MediaControls listener. The public control
 * methods reached through LocalBinder and the notification buttons, which restart the service with
 * an action string, both go through the MediaSession's transport controls into the session
 * callback, which calls the private play, pause, skip, seek and stop helpers. Listeners and
 * receivers are set up in onCreate, the session and player on the first onStartCommand, and all of
 * them are released in onDestroy.
 */
package com.lanmevo.mantra.musicplayer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.lanmevo.mantra.Drawables
import com.lanmevo.mantra.ResourceIds
import com.lanmevo.mantra.data.entity.MusicModel

import java.io.IOException
import java.util.Random
import java.util.Timer
import java.util.TimerTask

import playback.PlayerStorage

class MediaPlayerService : Service() {
    // MediaPlayer
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Position in milliseconds saved by pausePlayback and sought back to by resumePlayback; starts
     * at 0.
     */
    private var pausedPosition = 0
    /**
     * Reloaded from storage on every playCurrentSong, so the stored playlist, not this copy,
     * decides what plays.
     */
    private var playlist: ArrayList<MusicModel>? = null
    private var currentSong: MusicModel? = null
    private var playbackListener: MediaControls? = null
    /**
     * Index into playlist; -1 until playCurrentSong reads the stored index, and written back to
     * storage whenever skipping or completion changes it.
     */
    private var currentIndex = -1
    /**
     * At most one timer exists at a time, because startProgressTimer cancels the old one before
     * making a new one.
     */
    private var progressTimer: Timer? = null

    // Handle incoming phone calls
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null

    // MediaSession
    private var mediaSessionManager: MediaSessionManager? = null
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Commands sent here reach the session callback set in initMediaSession; this is null before
     * that runs, so earlier calls do nothing.
     */
    private var transportControls: MediaControllerCompat.TransportControls? = null

    enum class PlaybackStatus {
        PLAYING, PAUSED, STOPPED
    }

    // Binder given to clients
    private val iBinder: IBinder = LocalBinder()
    /**
     * Created in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var storage: PlayerStorage

    /**
     * Returned from onBind so clients in the same process get this service instance and can call
     * its public methods and setPlaybackListener.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayerService
            get() = this@MediaPlayerService
    }

    // MediaPlayer listeners, created in onCreate() and released in onDestroy()
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onErrorListener: MediaPlayer.OnErrorListener? = null
    private var onSeekCompleteListener: MediaPlayer.OnSeekCompleteListener? = null
    private var onInfoListener: MediaPlayer.OnInfoListener? = null
    private var onBufferingUpdateListener: MediaPlayer.OnBufferingUpdateListener? = null

    /**
     * Advances with wrap-around: with 3 songs, index 2 goes to 0 and index 1 goes to 2. The index
     * is saved before playCurrentSong because that method rereads it from storage.
     */
    private fun playNext() {
        if (playlist != null) {
            if (currentIndex == playlist!!.size - 1) {
                currentIndex = 0
            } else {
                currentIndex++
            }
            storage.saveAudioIndex(currentIndex)
            playCurrentSong()
        }
    }

    /**
     * Mirror of playNext: with 3 songs, index 0 wraps to 2. It saves first for the same reason.
     */
    private fun playPrevious() {
        if (playlist != null) {
            if (currentIndex == 0) {
                currentIndex = playlist!!.size - 1
            } else {
                currentIndex--
            }
            storage.saveAudioIndex(currentIndex)
            playCurrentSong()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return iBinder
    }

    /**
     * Built before the player exists so initMediaPlayer can attach them; each one touches service
     * state only when MediaPlayer invokes it.
     */
    private fun initListeners() {
        onInfoListener = MediaPlayer.OnInfoListener { _, _, _ ->
            Log.e("setPlaySelectedSong", "onInfo")
            /*
                what:An integer code indicating what kind of info has happened.
                extra:An extra code, specific to the info. Typically implementation dependant.
            */
            false
        }
        // Returning true marks the error as handled, so MediaPlayer does not call the completion listener.
        onErrorListener =
            MediaPlayer.OnErrorListener { _, _, _ ->  //Invoked when there has been an error during an asynchronous operation.
                pausePlayback()
                true
            }
        onPreparedListener =
            MediaPlayer.OnPreparedListener { //Invoked when the media source is ready for playback.
                Log.e("setPlaySelectedSong", "onPrepared")
                startProgressTimer()
                // prepareAsync in playCurrentSong ends here. The timer starts before
                // startPlayback, which starts the player only if it is not already playing.
                startPlayback()
            }
        onSeekCompleteListener =
            MediaPlayer.OnSeekCompleteListener { }
        onBufferingUpdateListener =
            MediaPlayer.OnBufferingUpdateListener { _, _ -> /*
                    Invoked indicating buffering status of
                    a media resource being streamed over the network.
                */
            }
        // With the repeat flag on and a non-empty playlist, a finished song advances with
        // wrap-around like playNext. Otherwise a non-empty playlist restarts the same stored
        // index, and an empty or null one leaves the player idle.
        onCompletionListener = MediaPlayer.OnCompletionListener {
            // Either move on to the next song or play the current one again
            if (storage.isRepeatOn()!! && !playlist.isNullOrEmpty()) {

                if (currentIndex == playlist!!.size - 1) {
                    currentIndex = 0
                } else {
                    currentIndex++
                }
                storage.saveAudioIndex(currentIndex)
                playCurrentSong()
            } else if (!playlist.isNullOrEmpty()) {
                playCurrentSong()
            }

        }
    }

    /**
     * Listeners must exist before initMediaPlayer runs in onStartCommand, and storage must exist
     * before any listener or receiver fires.
     */
    override fun onCreate() {
        super.onCreate()
        Log.e("servicemedia", "oncreate")
        initListeners()
        storage = PlayerStorage(applicationContext)
        registerNoisyReceiver()
        registerPlayNewAudioReceiver()
    }

    //Becoming noisy
    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //pause audio on ACTION_AUDIO_BECOMING_NOISY
            pausePlayback()
        }
    }

    private fun registerNoisyReceiver() {
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(becomingNoisyReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
        } else {
            registerReceiver(becomingNoisyReceiver, intentFilter)
        }

    }


    //Play new Audio
    private val playNewAudioReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            playCurrentSong()
        }
    }

    private fun registerPlayNewAudioReceiver() {
        val filter = IntentFilter("com.lanmevo.mantra.musicplayer.PlayNewAudio")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(playNewAudioReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        } else {
            registerReceiver(playNewAudioReceiver, filter)
        }

    }

    /**
     * Service lifecycle methods
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("serviceDestroy", "onDestroy")
        // The player is stopped and its timer cancelled before release, because the timer thread
        // reads the player every second.
        if (mediaPlayer != null) {
            stopPlayback()
            cancelProgressTimer()
            mediaPlayer?.release()
        }
        //Disable the PhoneStateListener
        if (phoneStateListener != null) {
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        playbackListener?.onPlaybackStatusChanged(PlaybackStatus.PAUSED)
        //Cancel the notification
        cancelNotification()
        //Unregister BroadcastReceivers
        unregisterReceiver(becomingNoisyReceiver)
        // Both receivers were registered once in onCreate. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(playNewAudioReceiver)
        mediaSession?.isActive = false
        mediaSession?.release()
        storage.clear()
        onInfoListener = null
        onBufferingUpdateListener = null
        onSeekCompleteListener = null
        onCompletionListener = null
        onErrorListener = null
        onPreparedListener = null
        mediaPlayer = null
        Log.e("serviceDestroy", "onDestroy completed")
    }

    /**
     * Setup runs once per service instance, with mediaSessionManager as the marker. An intent with
     * an action comes from a notification button and goes through the transport controls. A
     * non-null intent without an action starts the stored song, and a null intent plays nothing.
     * Either way the notification is posted as PLAYING through startForeground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("onStartCommand", "in")
        if (mediaSessionManager == null) {
            try {
                initMediaSession()
                initMediaPlayer()
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }
        }
        handleIntentAction(intent)
        if (intent != null && intent.action == null) playCurrentSong()
        updateNotification(PlaybackStatus.PLAYING)
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated service gets a null intent.
        return START_STICKY
    }

    /**
     * Builds the player only once and attaches the listeners from initListeners, so it must run
     * after onCreate.
     */
    private fun initMediaPlayer() {
        Log.e("initMediaPlayer", "in")
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setOnCompletionListener(onCompletionListener)
            mediaPlayer?.setOnErrorListener(onErrorListener)
            mediaPlayer?.setOnPreparedListener(onPreparedListener)
            mediaPlayer?.setOnBufferingUpdateListener(onBufferingUpdateListener)
            mediaPlayer?.setOnSeekCompleteListener(onSeekCompleteListener)
            mediaPlayer?.setOnInfoListener(onInfoListener)
        }

    }

    /**
     * Drives every song change. Stop and reset return the player to idle so a new data source can
     * be set. The playlist and index are then reloaded from storage, and prepareAsync hands over
     * to onPreparedListener, which starts playback.
     */
    private fun playCurrentSong() {
        Log.e("setPlaySelectedSong", "in")
        stopPlayback()
        mediaPlayer?.reset()
        //get the new media index form SharedPreferences
        try {
            // fall back to the first song when the index is out of range
            playlist = storage.getPlaylist()
            currentIndex = storage.getCurrentIndex()
            // Example: with 5 songs and a stored index of 7, the fallback picks and saves 0. A
            // null playlist throws NullPointerException at the !!, and an empty list or a negative
            // index throws IndexOutOfBoundsException; both are caught below.
            currentSong = if ((playlist != null && currentIndex < playlist!!.size)) playlist!![currentIndex] else {
                currentIndex = 0
                storage.saveAudioIndex(currentIndex)
                playlist!![currentIndex]
            }
            Log.e("setPlaySelectedSong", "try")
        } catch (e: NullPointerException) {
            // stopSelf only asks for the service to end and does not return, so the method
            // returns here itself.
            stopSelf()
            Log.e("setPlaySelectedSong", "catch")
            return
        } catch (e: IndexOutOfBoundsException) {
            stopSelf()
            Log.e("setPlaySelectedSong", "catch")
            return
        }
        // play the downloaded file if there is one, else stream the link
        try {
            // Any download_status other than true streams from link.
            if (currentSong != null && currentSong!!.download_status == true) {
                mediaPlayer?.setDataSource(currentSong?.local_path)
                mediaPlayer?.prepareAsync()
            } else {
                Log.e("setPlaySelectedSong", "else")
                mediaPlayer?.setDataSource(currentSong?.link)
                mediaPlayer?.prepareAsync()
                Log.e("setPlaySelectedSong", "else2")
            }
        } catch (e: IOException) {
            // An unreadable path or link stops the service, and the player stays reset with no
            // source.
            Log.e("MediaPlayerService", " file name file name not exist " + e.message)
            e.printStackTrace()
            stopSelf()
        }
    }

    /**
     * Each known action string, compared ignoring case, maps to one transport control; unknown
     * actions are ignored.
     */
    private fun handleIntentAction(intent: Intent?) {
        if (intent == null || intent.action == null)
            return
        val action = intent.action
        if (action.equals("com.lanmevo.mantra.musicplayer.ACTION_PLAY", ignoreCase = true)) {
            transportControls?.play()
        } else if (action.equals("com.lanmevo.mantra.musicplayer.ACTION_PAUSE", ignoreCase = true)) {
            transportControls?.pause()
        } else if (action.equals("com.lanmevo.mantra.musicplayer.ACTION_NEXT", ignoreCase = true)) {
            transportControls?.skipToNext()
        } else if (action.equals("com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS", ignoreCase = true)) {
            transportControls?.skipToPrevious()
        } else if (action.equals("com.lanmevo.mantra.musicplayer.ACTION_STOP", ignoreCase = true)) {
            transportControls?.stop()
        }
    }

    /**
     * MediaSession and Notification actions
     */
    @Throws(RemoteException::class)
    private fun initMediaSession() {
        // mediaSessionManager serves as the has-run marker and is not read otherwise.
        // transportControls comes from the session's own controller, so commands sent through it
        // return to the callback set below.
        if (mediaSessionManager != null) return
        mediaSessionManager =  getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        // Create a new MediaSession
        mediaSession = MediaSessionCompat(applicationContext, "AudioPlayer")
        //Get MediaSessions transport controls
        transportControls = mediaSession!!.controller?.transportControls
        //set MediaSession -> ready to receive media commands
        mediaSession?.isActive = true
        //indicate that the MediaSession handles transport control commands
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // Attach Callback to receive MediaSession updates
        mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
            // Each callback maps one transport command to a private helper. Play resumes from
            // pausedPosition and does not restart the song.
            override fun onPause() {
                super.onPause()
                pausePlayback()
            }

            override fun onPlay() {
                super.onPlay()
                resumePlayback()
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                playNext()
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                playPrevious()
            }

            // Stop cancels the notification and timer and reports STOPPED. stopSelf then leads to
            // onDestroy, which stops and releases the player.
            override  fun onStop() {
                super.onStop()

                //Stop the service
                cancelNotification()
                cancelProgressTimer()
                playbackListener?.onPlaybackStatusChanged(PlaybackStatus.STOPPED)
                stopSelf()
            }

            override fun onSeekTo(position: Long) {
                Log.e("MediaPlayerService", "onSeekTo: $position")
                super.onSeekTo(position)
                seekPlayer(position)
            }
        })
    }


    /**
     * Uses the default art for every song and puts the title under both the album and title keys.
     * Only startPlayback calls it, so a resume keeps the metadata already set.
     */
    private fun updateMetadata() {
        val albumArt = BitmapFactory.decodeResource(
            resources,
            Drawables.defaultAlbumArt
        )
        // Update the current metadata
        mediaSession?.setMetadata(
            MediaMetadataCompat.Builder().putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentSong?.author)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentSong?.title)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentSong?.title).build()
        )
    }


    /**
     * Seeks only while playing, so a seek sent while paused is dropped. The Long position is
     * narrowed to the Int milliseconds that MediaPlayer takes.
     */
    private fun seekPlayer(newPos: Long) {
        Log.e("MediaPlayerService", "seekMedia: ")
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.seekTo(newPos.toInt())
            }
        }

    }

    /**
     * The first tick comes after 20 ms, then one every 1000 ms, on the Timer's own thread, so
     * onProgressChanged is called off the main thread.
     */
    private fun startProgressTimer() {
        // If there is a timer cancel it first
        cancelProgressTimer()
        progressTimer = Timer()
        progressTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // The player is read again on each tick, and the tick is skipped when it is null
                // or not playing, so nothing is sent during a pause.
                val player = mediaPlayer ?: return
                if (!player.isPlaying) return

                // Update the UI with the new progress
                try {
                    // The catch keeps the timer alive, because an exception escaping run would end
                    // the Timer's thread and stop all later ticks.
                    playbackListener?.onProgressChanged(
                        player.currentPosition.toLong(), player.duration.toLong()
                    )
                } catch (e: IllegalStateException) {
                    // Catching exception
                }
            }
        }, 20L, 1000L)
    }

    /**
     * Getters
     */

    fun getDuration(): Long {
        // Returns 0 when there is no player; otherwise MediaPlayer's duration in milliseconds.
        return if (mediaPlayer == null) 0 else mediaPlayer?.duration?.toLong()?: 0
    }

    /**
     * Notification methods
     */
    private fun playbackAction2(actionNumber: Int): PendingIntent? {
        // Restarts this service with one action string: 0 play, 1 pause, 2 next, 3 previous; any
        // other number returns null. The number is also the request code, so the four intents stay
        // separate and FLAG_UPDATE_CURRENT only replaces the matching one.
        val playbackAction = Intent(this, MediaPlayerService::class.java)
        when (actionNumber) {
            0 -> {           // Play
                playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PLAY"
                return PendingIntent.getService(
                    this,
                    actionNumber,
                    playbackAction,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            1 -> {           // Pause
                playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PAUSE"
                return PendingIntent.getService(this, actionNumber, playbackAction,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            2 -> {           // Next track
                playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_NEXT"
                return PendingIntent.getService(
                    this,
                    actionNumber,
                    playbackAction,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            3 -> {           // Previous track
                playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS"
                return PendingIntent.getService(
                    this,
                    actionNumber,
                    playbackAction,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
        return null
    }

    /**
     * Rebuilds the whole notification on each call and posts it through startForeground, which
     * keeps the service in the foreground. PLAYING shows a pause button wired to action 1; PAUSED
     * or STOPPED show play wired to action 0.
     */
    private fun updateNotification(playBackStatus: PlaybackStatus) {
        Log.e("buildNotification", "in")
        val sharedPrefs = getSharedPreferences(
            MediaPlayerBaseActivity::class.java.simpleName,
            MODE_PRIVATE
        )
        sharedPrefs.getInt("notificationNumber", 0)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Compact view indices 0, 1 and 2 refer to the actions in the order they are added below:
        // previous, play/pause, next.
        val style = androidx.media.app.NotificationCompat.MediaStyle()
            .setMediaSession(mediaSession?.sessionToken)
            .setShowActionsInCompactView(0, 1, 2)
            .setShowCancelButton(true).setCancelButtonIntent(androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
        val playPauseAction: PendingIntent?
        val playPauseActionIcon: Int
        if (playBackStatus == PlaybackStatus.PLAYING) {
            playPauseAction = playbackAction2(1)
            playPauseActionIcon = Drawables.pauseIcon
        } else if (playBackStatus == PlaybackStatus.PAUSED || playBackStatus == PlaybackStatus.STOPPED) {
            playPauseAction = playbackAction2(0)
            playPauseActionIcon = Drawables.playIcon
        } else {
            playPauseAction = null
            playPauseActionIcon = android.R.drawable.ic_media_pause
        }
        val albumArt = BitmapFactory.decodeResource(
            resources, Drawables.defaultAlbumArt
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_LOW
            // Creating a channel whose id already exists does not add a second one, so calling
            // this on every update keeps a single channel-01.
            val channel = NotificationChannel("channel-01", "Channel Name", importance)
            notificationManager.createNotificationChannel(channel)
        }
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "channel-01")
            .setShowWhen(false)
            .setStyle(style)
            .setColor(resources.getColor(ResourceIds.resourceId))
            .setLargeIcon(albumArt)
            .setSmallIcon(android.R.drawable.stat_sys_headset)
            .setContentText(currentSong?.title)
            .setContentTitle(currentSong?.title)
            .setContentInfo(currentSong?.title)
            .addAction(
                Drawables.previousIcon,
                "previous",
                playbackAction2(3)
            )
            .addAction(playPauseActionIcon, "pause", playPauseAction)
            .addAction(
                Drawables.nextIcon,
                "next",
                playbackAction2(2)
            )
        builder.setAutoCancel(true)
        // Tapping the notification opens the activity that handles the player_mantra scheme, with
        // the current song as an extra. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance
        // forward and does not stack a new one.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("player_mantra://"))
        intent.putExtra("name_of_the_god", currentSong)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
        val random = Random()

        // Id 101 must match the id in cancelNotification, or the notification would stay after
        // stop and destroy.
        startForeground(101, builder.build())
    }

    private fun cancelNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(101)
    }


    /**
     * Playback control
     */
    // Pause Player
    fun pause() {
        // Goes through the session, as play, skipToNext and skipToPrevious do, so binder calls and
        // notification buttons share one path.
        transportControls?.pause()
    }

    fun seekTo(newPos: Long) {
        // Checked here and again in seekPlayer, so a seek while paused is dropped.
        if (mediaPlayer != null) if (mediaPlayer!!.isPlaying) {
            transportControls?.seekTo(newPos)
        }
    }

    //Play Player
    fun play() {
        transportControls?.play()
    }

    fun skipToNext() {
        transportControls?.skipToNext()
    }

    fun skipToPrevious() {
        transportControls?.skipToPrevious()
    }

    // Stop Player
    fun stopPlayback() {
        // Stops the player only while it plays, but always cancels the timer; in playCurrentSong
        // the reset that follows clears a paused player.
        if (mediaPlayer != null) if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        cancelProgressTimer()
    }

    private fun cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer?.cancel()
            progressTimer = null
        }
    }

    /**
     * Does nothing unless playing, so a noisy broadcast or an error while paused sends no update.
     * The position is saved for resumePlayback.
     */
    private fun pausePlayback() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            pausedPosition = mediaPlayer!!.currentPosition

            //Update metadata and notification
            updateNotification(PlaybackStatus.PAUSED)
            //and UI
            playbackListener?.onPlaybackStatusChanged(PlaybackStatus.PAUSED)
        }
    }

    /**
     * Runs from onPreparedListener. It reports the new index and song before the status, so the
     * listener sees the track change first, and it reads the playlist that playCurrentSong has
     * just filled.
     */
    private fun startPlayback() {
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
            playbackListener?.onTrackChanged(currentIndex)
            playbackListener?.onMusicSelected(playlist!![currentIndex])
            playbackListener?.onPlaybackStatusChanged(PlaybackStatus.PLAYING)
            updateMetadata()
            //Update notification
            updateNotification(PlaybackStatus.PLAYING)
        }
    }

    /**
     * Seeks to the last saved pause position before starting; while pausedPosition is still 0,
     * this plays from the start.
     */
    private fun resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer?.seekTo(pausedPosition)
            mediaPlayer?.start()
            //Update metadata and notification
            updateNotification(PlaybackStatus.PLAYING)
            //Set as playing state and update UI
            playbackListener?.onPlaybackStatusChanged(PlaybackStatus.PLAYING)
        }
    }

    /**
     * Service interaction with activity
     */
    fun setPlaybackListener(playbackListener: MediaControls?) {
        // Only one listener is held: setting a new one replaces the old, and null stops all
        // callbacks.
        this.playbackListener = playbackListener
    }

    companion object {}
}
