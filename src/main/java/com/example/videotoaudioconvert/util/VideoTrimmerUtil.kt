package com.example.videotoaudioconvert.util

import java.util.Locale

/**
 * Hours are not wrapped at 24, so 90000 s gives "25:00:00".
 */
object VideoTrimmerUtil {
    /**
     * Whole seconds as "HH:mm:ss", e.g. 3723 gives "01:02:03"; also used as an ffmpeg position.
     */
    fun convertSecondsToTime(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
