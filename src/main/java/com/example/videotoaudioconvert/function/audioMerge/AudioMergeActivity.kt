/*
 * Screen that lists the selected audio tracks for merging, lets the user reorder or swipe them,
 * and shows a native ad. The track list comes from the launching intent. It is passed to
 * AudioMergeViewModel and to the list adapter, so onCreate must create the view model before
 * reading the intent, and read the intent before building the adapter. Tapping merge shows a
 * blocking loading dialog and loads an interstitial ad. Whether that load succeeds or fails, the
 * ad callback calls mergeAudio once.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.AudioMergeAnalytics
import com.example.videotoaudioconvert.callback.ItemTouchListenner
import com.example.videotoaudioconvert.callback.SimpleItemTouchHelperCallback
import com.example.videotoaudioconvert.databinding.ActivityMergeAudioBinding
import com.example.videotoaudioconvert.function.audioMerge.adapter.ListAudioMergeCutAdapter
import com.example.videotoaudioconvert.function.audioMerge.videomodel.AudioMergeViewModel
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeCutViewModel
import com.example.videotoaudioconvert.function.audioMerge.videomodel.SelectAudioViewModel
import com.example.videotoaudioconvert.model.MusicInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class AudioMergeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMergeAudioBinding
    private var audioMergeViewModel: AudioMergeViewModel? = null
    private lateinit var mergeCutAdapter: ListAudioMergeCutAdapter
    private var arrAudio: ArrayList<MusicInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_merge_audio)
        binding.lifecycleOwner = this
        // The view model must exist before getArrAudio runs. That method reaches it through a safe
        // call and would silently skip setArrAudio if it were still null.
        audioMergeViewModel = AudioMergeViewModel(this)
        binding.viewModel = audioMergeViewModel
        audioMergeViewModel?.setBinding(binding)
        getArrAudio()
        // This runs after getArrAudio so that the adapter is built from the list taken from the
        // intent.
        configRecycleView()
        this.loadAdNative()
        initController()
    }


    /**
     * The loaded native ad is kept here so that onDestroy can release it.
     */
    private var nativeAd: NativeAd? = null
    private fun loadAdNative() {
        val builder = AdLoader.Builder(this, AdConfig.AD_ADMOB_EDITOR_NATIVE)

        // When an ad arrives it is stored and bound straight into the adView inside the ad
        // container.
        builder.forNativeAd { ad ->
            nativeAd = ad
            val adView =
                binding.adContainer.adView
            displayNativeAd(adView, ad)
        }

        val adLoader =
            builder.withAdListener(object : AdListener() {
                // On failure only the base method runs: there is no retry, and the ad view stays
                // unbound.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }


            })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the native ad, if one loaded, when the screen is destroyed.
        nativeAd?.destroy()
    }

    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headline = adView.findViewById<TextView>(R.id.headline)
        headline.text = ad.headline
        // Each view is assigned to its role on the NativeAdView before setNativeAd, so the SDK
        // links the ad's content and clicks to those views.
        adView.headlineView = headline
        val media_view = adView.findViewById<MediaView>(R.id.media_view)
        adView.mediaView = media_view
        val btn_cta = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = btn_cta
        btn_cta.text = ad.callToAction
        //bind body
        val body = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = body
        body.text = ad.body

        // Associate the Native ad view with the native ad object
        adView.setNativeAd(ad)

    }


    /**
     * Holds the interstitial from onAdLoaded until it is shown, and is cleared once the ad
     * appears.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private fun loadAdsInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // A new non-cancelable dialog is built on each merge tap and blocks the screen until the
        // ad load reports back.
        val dialog = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_ads)
            .setCancelable(false)
            .create()


        if (dialog.isShowing) {
            dialog.cancel()
        }
        dialog.show()

        InterstitialAd.load(
            this,
            AdConfig.AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A failed load still closes the dialog and starts the merge, so the merge never
                // waits on a working ad.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    dialog.dismiss()
                    mInterstitialAd = null
                    audioMergeViewModel?.mergeAudio()
                }

                // A loaded ad closes the dialog and moves to showAdsBack, which starts the merge
                // and shows the ad.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    dialog.dismiss()
                    mInterstitialAd = interstitialAd
                    showAdsBack()
                }

            })
    }

    private fun showAdsBack() {

        if (mInterstitialAd != null) {
            // These callbacks only log, except that a shown ad clears the stored reference so it
            // is not shown again.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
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
        }
        // Both branches call mergeAudio. With an ad loaded, the merge starts just before the ad is
        // shown, so it runs while the ad is on screen.
        if (mInterstitialAd != null) {
            audioMergeViewModel?.mergeAudio()
            mInterstitialAd?.show(this@AudioMergeActivity)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            audioMergeViewModel?.mergeAudio()
        }
    }

    private fun initController() {
        val btn_mergeAudio = findViewById<AppCompatButton>(R.id.button_merge)
        val img_back = findViewById<ImageView>(R.id.image_back)
        // Each tap logs an analytics event and then starts an ad load. The merge itself starts
        // from the load callbacks.
        btn_mergeAudio.setOnClickListener {
            AudioMergeAnalytics.clickAudioMerge(this)
            loadAdsInterstitialAd()
        }
        img_back.setOnClickListener {
            finish()
        }
    }

    private fun configRecycleView() {
        // The adapter is built from arrAudio, which is still null if the intent had no
        // selected-audio extra.
        val itemAudioSelect = ItemAudioSelectMergeCutViewModel(this, arrAudio)
        mergeCutAdapter = itemAudioSelect.getListAudioAdapter()
        binding.recycleListAudio.layoutManager = LinearLayoutManager(this)
        binding.recycleListAudio.adapter = mergeCutAdapter
        //drag and drop
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(object : ItemTouchListenner {
                override fun onMove(oldPosition: Int, newPosition: Int) {
                    mergeCutAdapter.onMove(oldPosition, newPosition)
                }

                override fun onSwipe(position: Int, direction: Int) {
                    mergeCutAdapter.onSwipe(position, direction)

                }

            })

        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recycleListAudio)


    }


    private fun getArrAudio() {
        // On the call from onCreate, arrAudio is still null, so clear does nothing.
        arrAudio?.clear()
        // Only when the extra is present is arrAudio replaced and passed to the view model.
        // Otherwise both keep their previous state.
        if (intent.extras?.getParcelableArrayList<MusicInfo>(SelectAudioViewModel.ARR_AUDIO_SELECTED) != null) {
            arrAudio =
                intent.extras?.getParcelableArrayList(
                    SelectAudioViewModel.ARR_AUDIO_SELECTED
                )
            audioMergeViewModel?.setArrAudio(arrAudio)
        }


    }


}
