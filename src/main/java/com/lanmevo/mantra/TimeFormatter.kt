/*
 * Formats a millisecond duration as MM:SS, or as HH:MM:SS once it reaches an hour; for example,
 * 3725000 ms gives 01:02:05.
 */
package com.lanmevo.mantra

class TimeFormatter {
    companion object{
        fun formatDuration(durationMs: Long): String {
            val minutes = (durationMs % 3600000) / 60000
            val seconds = (durationMs % 60000) / 1000
            val hours = durationMs / 3600000
            val hoursString = if (hours > 0) "${String.format("%02d", hours.toInt())}:" else ""

            return "$hoursString${String.format("%02d", minutes.toInt())}:${String.format("%02d", seconds.toInt())}"
        }
    }


}
