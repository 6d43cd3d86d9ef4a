package com.example.videotoaudioconvert.util

/**
 * For example, 3723999 ms becomes 3723 s and shows as "01:02:03".
 */
object Utility {
    /**
     * Milliseconds as "HH:mm:ss", dropping the part below a second.
     */
    fun timeConversion(ms: Long): String = VideoTrimmerUtil.convertSecondsToTime(ms / 1000)
}
