/*
 * Runs the settings screen. The policy row opens a web page in the browser after a confirm dialog,
 * the report row shows a feedback dialog, and the share row sends a store link as plain text.
 * Back, from either the toolbar image or the system, does not simply finish. It shows a loading
 * dialog that cannot be cancelled and requests an interstitial ad. When the load callback fires,
 * it starts HomeActivity and shows the ad if one arrived. mInterstitialAd carries the loaded ad
 * from the load callback to showAdsBack.
 */
package com.example.videotoaudioconvert.function.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.videotoaudioconvert.HomeActivity
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.databinding.ActivitySettingBinding
import com.example.videotoaudioconvert.dialogs.FeedbackDialog
import com.example.videotoaudioconvert.function.pro.ProActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SettingActivity : AppCompatActivity() {
    /**
     * Set by the load callbacks and cleared when the ad shows, so a non-null value means an ad is
     * loaded but not yet displayed.
     */
    var mInterstitialAd: InterstitialAd? = null

    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Lets any LiveData expressions in the layout observe this activity's lifecycle.
        binding.lifecycleOwner = this
        initView()
    }

    private fun initView() {
        binding.imageBackSetting.setOnClickListener {
            onBackPressed()
        }
        binding.textPolicy.setOnClickListener {
            showPolicy()
        }
        binding.textReport.setOnClickListener {
            showReportView()
        }
        binding.textShare.setOnClickListener {
            showShareView()
        }
        // Any lookup or formatting failure is swallowed, so the text view keeps whatever text the
        // layout gave it.
        try {
            // R.string.version_name is used as a format string, with the version literal passed as
            // its argument.
            binding.tvStudioName.text = getString(
                R.string.version_name,
                "1.0.2"
            )
        } catch (_: Exception) {
        }
    }

    fun showPolicy() {
        val alertDialog = AlertDialog.Builder(this)

        // Nothing leaves the app until the user taps open; cancel only closes the dialog.
        alertDialog.setMessage(getString(R.string.dialog_you_redirected_browser))
            .setPositiveButton(
                R.string.dialog_open
            ) { dialog, which ->
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://policy.example/privacy-policy"))
                // NEW_TASK lets the browser open in its own task rather than on top of this
                // activity's stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .setNegativeButton(
                R.string.dialog_cancel
            ) { dialog, which ->
            }
            .create()
            .show()
    }

    fun showReportView() {
        FeedbackDialog.newInstance(this).show(supportFragmentManager, "")

    }

    fun showShareView() {
        val sendIntent: Intent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.videoconvert.videotoaudio.mp3cutter"
        )
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Any app that accepts shared plain text can receive the link through EXTRA_TEXT; no
        // chooser is forced, so the system picks how to resolve it.
        sendIntent.type = "text/plain"

        startActivity(sendIntent)
    }

    fun showPremium() {
        // Starts ProActivity on top of settings, which stays in the back stack.
        startActivity(Intent(this, ProActivity::class.java))
    }

    /**
     * super.onBackPressed is not called, so the default finish is skipped; whether settings stays
     * beneath home depends on the intent from HomeActivity.openIntent.
     */
    override fun onBackPressed() {
        goToHomeApp()
    }

    private fun goToHomeApp() {
        loadAdsInterstitialAd()
    }

    private fun loadAdsInterstitialAd() {
        // A default request with no extra targeting.
        var adRequest: AdRequest = AdRequest.Builder().build()
        val builder = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_ads)
            .setCancelable(false)
        var dialog = builder.create()
        if (dialog.isShowing()) {
            dialog.cancel()
        }
        dialog.show()
        // The load is asynchronous, and the result arrives later through one of the callbacks
        // below.
        InterstitialAd.load(
            this,
            AdConfig.AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A failed load still leads home, so back never gets stuck waiting on a missing
                // ad.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    dialog.dismiss()
                    mInterstitialAd = null
                    openHomeScreen()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    dialog.dismiss()
                    // Stored before showAdsBack runs, because that method reads the field rather
                    // than taking the ad as an argument.
                    mInterstitialAd = interstitialAd
                    showAdsBack()
                }
            })

    }

    // Opens the home screen and shows the loaded ad on top of it, if any
    internal fun showAdsBack() {
        // Attached before show so the showed event can clear the field; dismissal and show failure
        // only log.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
                // The shown ad is dropped once it is on screen; each later back press loads a new
                // one in loadAdsInterstitialAd.
                mInterstitialAd = null
            }
        }
        if (mInterstitialAd != null) {
            openHomeScreen()
            mInterstitialAd?.show(this)
        } else {
            // Reached when showAdsBack runs with no ad stored; the user goes home without one.
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            openHomeScreen()
        }
    }

    internal fun openHomeScreen() {
        // The launch intent comes from HomeActivity.openIntent, and this activity does not finish
        // itself here.
        this.startActivity(HomeActivity.openIntent(this))
    }
}
