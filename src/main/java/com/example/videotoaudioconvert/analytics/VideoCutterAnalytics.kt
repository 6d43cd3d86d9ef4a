/*
 * Logs one fixed Firebase Analytics event whenever clickCutVideo is called, using an empty Bundle
 * so the event has a name and no parameters.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object VideoCutterAnalytics {
    private const val EVENT_VIDEO_CUT_TO_CUT = "video_cut_to_cut_clicked"

    fun clickCutVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_CUT_TO_CUT, params)
    }
}
