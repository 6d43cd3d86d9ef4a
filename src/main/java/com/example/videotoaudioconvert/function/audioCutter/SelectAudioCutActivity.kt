/*
 * Lists audio files in a one-column list that the toolbar search filters, and opens
 * AudioCutActivity for the tapped file, with ads around it. Data binding connects the layout to
 * SelectAudioCutViewModel, and this activity is the SelectAudioCallBack whose reloadRecycleView
 * builds the adapter from a list. A tap stores the cutter Intent in a field and shows a blocking
 * loading dialog. It then requests an interstitial, and both load callbacks end by starting that
 * stored Intent. A native ad is loaded into the ad container on create and released in onDestroy.
 */
package com.example.videotoaudioconvert.function.audioCutter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioCutterBinding
import com.example.videotoaudioconvert.function.audioCutter.adapter.ListAudioCutterAdapter
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.ItemAudioSelectCutViewModel
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.SelectAudioCutViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectAudioCallBack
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

class SelectAudioCutActivity : AppCompatActivity, SelectAudioCallBack {
    private var arrAudioCut = ArrayList<MusicInfo>()
    private lateinit var intentCutterAudio: Intent

    constructor()
    /**
     * Secondary constructor that only replaces arrAudioCut with the given list.
     */
    constructor(arrVideoView: ArrayList<MusicInfo>) : this() {
        arrAudioCut = arrVideoView
    }

    /**
     * Holds the interstitial from onAdLoaded until showAdsBack shows it; it is set back to null
     * once the ad has shown or failed to load.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Kept only so onDestroy can release the native ad; it stays null if the load failed or has
     * not returned.
     */
    private var nativeAd: NativeAd? = null
    private lateinit var selectAudioViewModel: SelectAudioCutViewModel
    private lateinit var mToolbar: Toolbar
    private lateinit var cutAudioAdapter: ListAudioCutterAdapter
    private lateinit var binding: ActivitySelectAudioCutterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_select_audio_cutter
        )
        // The activity is passed for both constructor arguments.
        selectAudioViewModel = SelectAudioCutViewModel(this, this)
        binding.selectVideoViewModel = selectAudioViewModel
        binding.lifecycleOwner = this
        // The file list is requested before setBinding is called; this call order is kept as
        // written.
        selectAudioViewModel.getAllAudioFile()
        selectAudioViewModel.setBinding(binding)
        initToolbar()
        loadAdNative()
    }

    private fun loadAdNative() {
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { ad: NativeAd ->
                nativeAd = ad
                // The native ad view sits inside the included ad container layout, so the ad is
                // drawn only when the loader delivers one.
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
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView
        val mediaView = adView.findViewById<MediaView>(R.id.media_view)
        adView.mediaView = mediaView

        val btnCta = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = btnCta
        btnCta.text = ad.callToAction

        val bodyView = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = bodyView
        bodyView.text = ad.body

        // setNativeAd is called after every asset view is assigned, so the SDK registers the
        // headline, media, body and button views together.
        adView.setNativeAd(ad)
    }

    private fun initToolbar() {
        mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(mToolbar)
        // setSupportActionBar has just installed mToolbar, so supportActionBar is expected to be
        // non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.title_select_file)
        mToolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        // The back arrow finishes the activity rather than going through the default up
        // navigation.
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_toolbar, menu)
        // Both query callbacks use the lateinit cutAudioAdapter, so they depend on
        // configRecycleView having run at least once before the user types.
        val searchItem = menu!!.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.text_search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                cutAudioAdapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filtering happens on every keystroke, and submitting the query re-applies the
                // same filter.
                cutAudioAdapter.filter(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    private fun configRecycleView(audio: ArrayList<MusicInfo>) {
        // Each call builds a new adapter and replaces the previous one, so filtering always acts
        // on the latest list.
        cutAudioAdapter =
            ItemAudioSelectCutViewModel(this, audio).getListAudioAdapter()
        cutAudioAdapter.setData(audio)
        // The same list is handed to both the adapter and the view model, so both work from one
        // set of files.
        selectAudioViewModel.setArrayMusic(audio)
        // A span count of 1 makes the grid lay items out as a single vertical column.
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.recycleListAudio.layoutManager = gridLayoutManager
        binding.recycleListAudio.adapter = cutAudioAdapter
        // The click handler is set again on every rebuild because each rebuild creates a new
        // adapter instance.
        cutAudioAdapter.onClickAudio = { musicInfo: MusicInfo ->
            showActivityCutterAudio(
                musicInfo
            )
        }
    }

    /**
     * Entry point from SelectAudioCallBack, which delegates the rebuild to configRecycleView.
     */
    override fun reloadRecycleView(audio: ArrayList<MusicInfo>) {
        configRecycleView(audio)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    fun openScreenCutterAudio() {
        // intentCutterAudio is lateinit and is set only by showActivityCutterAudio, so this must
        // run after a tap has built the Intent.
        startActivity(intentCutterAudio)
    }

    private fun showActivityCutterAudio(musicInfo: MusicInfo) {
        val intent = Intent(this, AudioCutActivity::class.java)
        // MusicInfo goes in through the Parcelable overload of putExtra, so the receiver must read
        // the extra back as a Parcelable under the same key.
        intent.putExtra(ListAudioCutterAdapter.EXTRA_AUDIO_MODEL, musicInfo)
        // The Intent is stored in a field because the interstitial callbacks start it later,
        // outside this method.
        intentCutterAudio = intent
        loadAdsInterstitialAd()

    }

    private fun loadAdsInterstitialAd() {
        var adRequest = AdRequest.Builder().build()
        val mAlertDialog = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_ads)
            .setCancelable(false)
            .create()
        if (mAlertDialog.isShowing)
            mAlertDialog.cancel()

        // A new dialog is built for each tap and stays on screen until one of the load callbacks
        // dismisses it.
        mAlertDialog.show()

        // The load is asynchronous, so this method returns at once and the screen change happens
        // in a callback.
        InterstitialAd.load(this, AdConfig.AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL, adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                mAlertDialog.dismiss()
                mInterstitialAd = null
                // A failed load still leads to the cutter screen, so the user never waits on the
                // ad.
                openScreenCutterAudio()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                // The loading dialog is not cancelable, so each load callback must dismiss it
                // before continuing.
                mAlertDialog.dismiss()
                mInterstitialAd = interstitialAd
                showAdsBack()
            }
        })
    }

    // Opens the cutter screen first and shows the loaded ad over it.
    internal fun showAdsBack() {
        // The content callback is attached before show, so the ad's showed event can clear
        // mInterstitialAd.
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    Log.d("TAG", "Ad showed fullscreen content.")
                    // After this, mInterstitialAd is null until the next tap loads a new
                    // interstitial.
                    mInterstitialAd = null

                }
            }
        }
        if (mInterstitialAd != null) {
            // The show happens in the same call as opening the cutter screen, so the ad appears as
            // the user moves to that screen.
            openScreenCutterAudio()
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            // With no loaded ad, the cutter screen opens directly with nothing shown.
            openScreenCutterAudio()
        }
    }
}
