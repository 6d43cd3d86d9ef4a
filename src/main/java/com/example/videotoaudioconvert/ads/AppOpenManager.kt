/*
 * Counts started activities, so an app-open ad is requested only when the count rises from zero.
 * It also remembers the latest started activity as the place to show the loaded ad.
 */
package com.example.videotoaudioconvert.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Registers itself for the activity callbacks; each time the app comes to the foreground it loads
 * an app-open ad and shows it over the current activity.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * Read when the ad finishes loading, not when it is requested; if it is null by then, the
     * loaded ad is dropped and not kept.
     */
    private var currentActivity: Activity? = null
    private var startedActivities = 0

    init {
        // Tracking starts as soon as the manager is built, and the Application keeps a reference
        // to it.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // The post-increment compares the old value. If A starts and then B, the checks see 0 and
        // then 1, so only A's start loads; after both stop, the next start loads again.
        if (startedActivities++ == 0) {
            AppOpenAd.load(application, AdConfig.AD_ADMOB_APP_OPEN, AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        currentActivity?.let { ad.show(it) }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d("AppOpenManager", error.message)
                    }
                })
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * The callback interface requires these, and these events need no handling.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
