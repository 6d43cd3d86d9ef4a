/*
 * Logs Firebase Analytics events for five actions: edit tag, cut, advanced, convert, and convert
 * after cutting. Each method fetches the FirebaseAnalytics instance for its context and logs its
 * own constant with an empty Bundle. The events therefore differ only by name.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object VideoToAudioAnalytics {
    private const val EVENT_VIDEO_TO_AUDIO_TO_EDIT_TAG = "video_to_audio_to_edit_clicked"
    private const val EVENT_VIDEO_TO_AUDIO_TO_CUT = "video_to_audio_to_cut_clicked"
    private const val EVENT_VIDEO_TO_AUDIO_TO_ADVANCED = "video_to_audio_to_advance_clicked"
    private const val EVENT_VIDEO_TO_AUDIO_TO_CONVERT = "video_to_audio_to_convert_clicked"
    /**
     * Converting after a cut has its own event name, separate from plain convert, so the two paths
     * are counted apart.
     */
    private const val EVENT_VIDEO_TO_AUDIO_TO_CONVERT_FROM_CUT =
        "video_to_audio_to_convert_cut_clicked"


    fun clickEditTagVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_TO_AUDIO_TO_EDIT_TAG, params)
    }

    /**
     * This method shares its name with VideoCutterAnalytics.clickCutVideo but logs a different
     * event, so the object named at the call site decides which count rises.
     */
    fun clickCutVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_TO_AUDIO_TO_CUT, params)
    }

    fun clickAdvanceVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_TO_AUDIO_TO_ADVANCED, params)
    }

    fun clickConvertVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_TO_AUDIO_TO_CONVERT, params)
    }

    fun clickConvertFromCutVideo(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_VIDEO_TO_AUDIO_TO_CONVERT_FROM_CUT, params)
    }
}
