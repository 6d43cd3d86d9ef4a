/*
 * Decides the first screen at launch: if the stored privacy-policy flag is not set it opens the
 * policy screen, otherwise it requests a Google Mobile Ads interstitial and then moves to the home
 * screen. The ad load result drives navigation: a failed load goes straight home, and a successful
 * load goes home and then shows the ad. Every exit calls finish, so the splash is not left on the
 * back stack.
 */
package com.example.videotoaudioconvert.splashscreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.videotoaudioconvert.HomeActivity
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.databinding.ActivitySplashBinding
import com.example.videotoaudioconvert.policy.PolicyActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private var mInterstitialAd: InterstitialAd? = null
    private var isCanShowInterstitial = false
    private val TAG = "SplashActivity"
    /**
     * Created in onCreate before any read; a null reference is treated as "not accepted".
     */
    private var splashPreference: SplashReference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        splashPreference = SplashReference(this)
        binding.lifecycleOwner = this
        // Only one path runs: the policy screen, or the ad load whose callback later navigates
        // home, so no ad is requested before the policy is accepted.
        if (!isPrivacyPolicyAccepted()) {
            showPolicy()
        } else {
            loadAdsInterstitialGoogle()
        }
        // The version text is a fixed string, and any failure while formatting it is ignored so it
        // cannot stop the launch.
        try {
            binding.tvStudioName.text =
                getString(R.string.version_name, "1.0.2")
        } catch (ignored: java.lang.Exception) {
        }

    }

    private fun isPrivacyPolicyAccepted(): Boolean {
        return splashPreference != null && splashPreference!!.isPrivacyPolicyAccepted
    }

    /**
     * This function for showing the policy page of the application
     */
    private fun showPolicy() {
        startActivity(Intent(this, PolicyActivity::class.java))
        finish()
    }
    private fun gotoHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
    /**
     * Loading is asynchronous and navigation happens only inside its callbacks, so the splash
     * stays on screen until the load either succeeds or fails.
     */
    private fun loadAdsInterstitialGoogle() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            AdConfig.AD_ADMOB_SPLASH_INTERSTITIAL_GO_TO,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    gotoHome()

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    showInterstitialSplash()

                }
            })
    }

    private fun showInterstitialSplash() {
        if (mInterstitialAd != null) {
            // These callbacks only log, apart from dropping the reference once the ad has shown so
            // the same ad object is not kept for a second show.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")

                }


                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                    mInterstitialAd = null
                }
            }
        }

        // Both branches start home and finish this activity; when an ad is present, show is called
        // after the home activity has been started.
        if (mInterstitialAd != null) {
            gotoHome()
            mInterstitialAd?.show(this)
        } else {
            gotoHome()
            Log.d(TAG, "The interstitial ad wasn't ready yet.")

        }
    }
}
