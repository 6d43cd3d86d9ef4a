/*
 * Logs one fixed Firebase Analytics event each time clickAudioMerge is called, passing an empty
 * Bundle so the event records its name and no parameters.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AudioMergeAnalytics {
    private const val EVENT_AUDIO_TO_MERGE_MERGE = "audio_to_merge_merge_clicked"

    fun clickAudioMerge(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_AUDIO_TO_MERGE_MERGE, params)
    }
}
