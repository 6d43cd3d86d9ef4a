package com.example.videotoaudioconvert.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Pre-loads one AdMob interstitial and shows it on request; the listener's onAdClosed runs in
 * every case (ad dismissed, failed to show, or no ad loaded), so callers go on only there.
 */
class InterstitialLoader() {
    private var context: Context? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Keeps a second load from starting while one is in flight.
     */
    private var loading = false

    /** Called once per view holder by some adapters, so a load already done or running is kept. */
    fun setAdsId(context: Context, admobId: String, fanId: String) {
        // The context is replaced on every call even when no load starts, so the latest one is
        // used for showing.
        this.context = context
        if (loading || interstitialAd != null) return
        loading = true
        InterstitialAd.load(context, admobId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading = false
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
                Log.d("InterstitialLoader", error.message)
            }
        })
    }

    fun showInterstitial(listener: AdCloseListener) {
        val ad = interstitialAd
        // A non-Activity context can't show the ad, so the listener is told it closed.
        val activity = context as? Activity
        if (ad == null || activity == null) {
            listener.onAdClosed()
            return
        }
        // Cleared before showing so one ad never shows twice; the next setAdsId call loads a fresh
        // one.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = listener.onAdClosed()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = listener.onAdClosed()
        }
        ad.show(activity)
    }

    interface AdCloseListener {
        fun onAdClosed()
    }
}
