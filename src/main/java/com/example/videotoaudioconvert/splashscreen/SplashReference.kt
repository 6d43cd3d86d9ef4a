package com.example.videotoaudioconvert.splashscreen

import android.content.Context
import android.content.SharedPreferences

/**
 * Wraps the "splashPreference" file in private mode; only the policy flag is stored here.
 */
class SplashReference(context: Context) {
    val sharedPref: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created per instance and reused by setAgreePolicy.
     */
    val edit: SharedPreferences.Editor = sharedPref.edit()

    /**
     * This function check to see if the user has agreed to the privacy policy
     */
    val isPrivacyPolicyAccepted: Boolean
        get() = sharedPref.getBoolean(KEY_ACCEPT_PRIVACY_POLICY, false)

    /**
     * This function to save when the user has agreed to the privacy policy
     */
    fun setAgreePolicy() {
        edit.putBoolean(KEY_ACCEPT_PRIVACY_POLICY, true)
        // apply() writes asynchronously, so a read right after returns the new value from memory
        // while the disk write may still be pending.
        edit.apply()
    }

    companion object {
        /**
         * These are the value of the keys used to store in SharedPreference
         */
        val PREFERENCES_NAME = "splashPreference"
        val KEY_ACCEPT_PRIVACY_POLICY = "KEY_ACCEPT_PRIVACY_POLICY"
    }
}
