/*
 * Logs one Firebase Analytics event for each of five result actions: background convert, set
 * ringtone, share with, contact and open with. Each method gets the FirebaseAnalytics instance
 * from the passed context, builds an empty Bundle and logs its own constant. The events therefore
 * carry a name and no parameters.
 */
package com.example.videotoaudioconvert.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object ResultAnalytics {
    private const val EVENT_RESULT_BACKGROUND_CLICK = "result_background_convert_clicked"
    /**
     * Firebase counts events by name, so each constant holds its own string.
     */
    private const val EVENT_RESULT_SET_RINGTONE_CLICK = "result_set_ringtone_clicked"
    private const val EVENT_RESULT_OPEN_WITH_CLICK = "result_open_with_clicked"
    private const val EVENT_RESULT_SHARE_WITH_CLICK = "result_share_with_clicked"
    private const val EVENT_RESULT_CONTACT_CLICK = "result_contact_clicked"

    fun clickBackgroundConvert(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        // No parameters are attached, because the Bundle stays empty.
        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_RESULT_BACKGROUND_CLICK, params)
    }

    fun clickSetRingTone(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        // The ringtone event goes out under EVENT_RESULT_SET_RINGTONE_CLICK with an empty Bundle,
        // so only its count changes.
        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_RESULT_SET_RINGTONE_CLICK, params)
    }
    /**
     * Callers must use this exact name, including the lowercase s, so renaming it means updating
     * every call site.
     */
    fun clickshareWith(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_RESULT_SHARE_WITH_CLICK, params)
    }
    fun clickContact(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_RESULT_CONTACT_CLICK, params)
    }
    fun clickOpenWith(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


        val params = Bundle()


        firebaseAnalytics.logEvent(EVENT_RESULT_OPEN_WITH_CLICK, params)
    }
}
