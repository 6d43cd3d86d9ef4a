/*
 * Screen for cutting a chosen audio track. It reads the track from the launching intent, hands the
 * track and the data binding to an AudioCutViewModel, and wires the cut, back and play buttons to
 * that view model. A native ad is loaded into the layout's ad container when the screen is
 * created. Pressing cut shows a loading dialog while an interstitial ad loads; whether or not the
 * ad loads, the dialog closes and the view model's cutAudio runs, and a loaded ad is shown after
 * that. Playback is stopped when the screen stops or the back button is pressed.
 */
package com.example.videotoaudioconvert.function.audioCutter

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.AudioCutterAnalytics
import com.example.videotoaudioconvert.databinding.ActivityCutAudioBinding
import com.example.videotoaudioconvert.function.audioCutter.adapter.ListAudioCutterAdapter
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.AudioCutViewModel
import com.example.videotoaudioconvert.model.MusicInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class AudioCutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCutAudioBinding
    private lateinit var musicInfo: MusicInfo
    var audioCutViewModel: AudioCutViewModel? = null

    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cut_audio)
        binding.lifecycleOwner = this
        // The view model receives the activity and then the binding, and both are in place before
        // any later step in onCreate calls into it.
        audioCutViewModel = AudioCutViewModel(this@AudioCutActivity)
        audioCutViewModel!!.binding = binding
        // The track is handed to the view model before the waveform step is requested at the end
        // of onCreate.
        getAudioFromSelected()
        initController()
        loadAdNative()
        generateImageSoundWave()

    }

    private fun loadAdNative() {
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { ad: NativeAd ->
                nativeAd = ad
                val adView: NativeAdView = binding.adContainer.adView
                displayNativeAd(adView, ad)

            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        //headline
        val headlineView = adView.findViewById(R.id.headline) as TextView
        headlineView.text = ad.headline
        adView.headlineView = headlineView
        //MediaView
        adView.mediaView = adView.findViewById(R.id.media_view)
        // call to action
        val callToActionView = adView.findViewById(R.id.btn_cta) as AppCompatButton
        adView.callToActionView = callToActionView
        callToActionView.text = ad.callToAction
        //Description
        val descriptionView = adView.findViewById(R.id.body) as AppCompatTextView
        adView.bodyView = descriptionView
        descriptionView.text = ad.body
        // Each asset view is registered on the NativeAdView before setNativeAd, which binds the ad
        // to those registered views.
        adView.setNativeAd(ad)
    }

    private fun generateImageSoundWave() {
        audioCutViewModel?.generateImageSound()
    }

    private fun getAudioFromSelected() {
        // Without the extra, musicInfo stays uninitialised and the view model receives no track.
        if (intent.getParcelableExtra<Parcelable>(ListAudioCutterAdapter.EXTRA_AUDIO_MODEL) != null) {
            musicInfo = intent.getParcelableExtra(ListAudioCutterAdapter.EXTRA_AUDIO_MODEL)!!
            audioCutViewModel?.settingView(musicInfo)
        }
    }



    private fun initController() {
        binding.buttonCut.setOnClickListener {
            AudioCutterAnalytics.clickAudioCut(this)
            loadAdsInterstitialAd()
        }
        binding.imageBackCut.setOnClickListener {
            audioCutViewModel?.stopMusicBackground()
            finish()
        }
        binding.selectMusicUseBtn.setOnClickListener {
            audioCutViewModel?.toogleMusicPlayStop()
        }
    }

    override fun onStop() {
        // Playback is stopped whenever the activity stops being visible, not only when the back
        // button is pressed.
        audioCutViewModel?.stopMusicBackground()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    //Admob Interstitial
    var mInterstitialAd: InterstitialAd? = null

    private fun loadAdsInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // The dialog cannot be cancelled, so the user waits on this screen until the interstitial
        // load either fails or succeeds.
        val progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_ads)
            .setCancelable(false).create()
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
        progressDialog.show()
        InterstitialAd.load(this,
            AdConfig.AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    progressDialog.dismiss()
                    mInterstitialAd = null
                    // A failed load still goes on to the cut, so the ad never blocks the user's
                    // action.
                    audioCutViewModel?.cutAudio()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    progressDialog.dismiss()
                    mInterstitialAd = interstitialAd
                    showAdsBack()
                }
            })
    }

    fun showAdsBack() {
        // The callback is attached before show so that the showed event can clear the stored
        // reference.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }
        // cutAudio runs in both branches, and in the first branch it is called before show, so the
        // cut is requested before the ad is displayed.
        if (mInterstitialAd != null) {
            audioCutViewModel?.cutAudio()
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            audioCutViewModel?.cutAudio()
        }
    }


}
