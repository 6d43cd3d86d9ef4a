package com.example.videotoaudioconvert.util

import java.util.Locale

object TimeFormatUtil {
    /**
     * Microseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    fun formatUsToString2(us: Long): String {
        // Integer division drops the part below a second, so 1999999 us counts as 1 s.
        val seconds = us / 1000000
        // 3599 s gives "59:59" and 3600 s gives "01:00:00", so the width of the string changes at
        // one hour.
        return if (seconds < 3600) String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
