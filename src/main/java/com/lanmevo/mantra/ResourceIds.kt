package com.lanmevo.mantra

import com.bravalia.hindicalenders.R

/**
 * Colour the player notification is tinted with.
 */
object ResourceIds {
    /**
     * This is a colour resource id, not a colour value; it must be resolved before tinting.
     */
    val resourceId = R.color.music_notification_color
}
