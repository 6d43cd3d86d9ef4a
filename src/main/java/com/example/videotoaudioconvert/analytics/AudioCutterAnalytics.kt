/*
 * Logs one fixed Firebase Analytics event each time clickAudioCut is called; the Bundle is empty,
 * so the event carries a name and no parameters.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AudioCutterAnalytics {
    private const val EVENT_AUDIO_TO_CUTTER_CUT = "audio_to_cut_cut_clicked"

    fun clickAudioCut(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_AUDIO_TO_CUTTER_CUT, params)
    }
}
