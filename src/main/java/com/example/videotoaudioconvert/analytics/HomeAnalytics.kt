/*
 * Logs a separate Firebase Analytics event for each home destination. Every method takes the same
 * path: it fetches the FirebaseAnalytics instance for the given context, builds an empty Bundle
 * and logs its own constant. The events therefore differ only by name and carry no parameters. No
 * state is shared between calls, so the methods can be called in any order.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object HomeAnalytics {
    /**
     * Event names must stay distinct, because two methods sharing one string would merge their
     * counts into a single event.
     */
    private const val EVENT_HOME_TO_PRO = "home_to_pro_clicked"
    private const val EVENT_HOME_TO_AUDIO_MERGE = "home_to_audio_merge_clicked"
    private const val EVENT_HOME_TO_AUDIO_CUTTER = "home_to_audio_cutter_clicked"
    private const val EVENT_HOME_TO_VIDEO_TO_AUDIO = "home_to_video_to_audio_clicked"
    private const val EVENT_HOME_TO_VIDEO_CUTTER = "home_to_video_cutter_clicked"
    private const val EVENT_HOME_TO_OUTPUT = "home_to_output_clicked"
    private const val EVENT_HOME_TO_SETTING = "home_to_setting_clicked"
    private const val EVENT_HOME_TO_GIFTS = "home_to_gift_clicked"


    fun openPro(context: Context) {
        // The instance is looked up from the passed context on every call and never stored in the
        // object, so no Context is held once the call returns.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        // The Bundle is left empty, so the event is logged without parameters; keys added here
        // would attach details to this event only.
        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_PRO, params)
    }

    fun openVideoToAudio(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_VIDEO_TO_AUDIO, params)
    }

    fun openVideoCutter(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_VIDEO_CUTTER, params)
    }

    fun openAudioMerge(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_AUDIO_MERGE, params)
    }

    fun openAudioCut(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_AUDIO_CUTTER, params)
    }

    fun openOutput(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_OUTPUT, params)
    }

    fun openSetting(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_SETTING, params)
    }

    fun openGift(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_HOME_TO_GIFTS, params)
    }

}
