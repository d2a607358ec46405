package com.lanmevo.mantra

import com.bravalia.hindicalenders.R

/**
 * Pictures of the player notification: album art and the play, pause, next and previous icons.
 */
object Drawables {
    /**
     * These are resource ids from the hindicalenders R, not loaded drawables, so the resources
     * must exist in that package.
     */
    val defaultAlbumArt = R.drawable.music_default_album_art
    val playIcon = R.drawable.ic_baseline_play_arrow_24
    val pauseIcon = R.drawable.ic_baseline_pause_24
    val nextIcon = R.drawable.ic_baseline_skip_next_24
    val previousIcon = R.drawable.ic_baseline_skip_previous_24
}
