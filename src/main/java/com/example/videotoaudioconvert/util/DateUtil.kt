/*
 * Turns whole seconds into "mm:ss", or into "HH:mm:ss" from one hour on.
 */
package com.example.videotoaudioconvert.util

object DateUtil {
    fun convertSecondsToTime(seconds: Long): String {
        return TimeFormatUtil.formatUsToString2(seconds * 1000000)
    }
}
