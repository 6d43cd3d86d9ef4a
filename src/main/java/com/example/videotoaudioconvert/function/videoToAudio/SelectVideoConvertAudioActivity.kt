/*
 * Lists the device's videos in a two-column grid, filters them from a toolbar search field, shows
 * a native ad, and opens the conversion screen when a video is picked. onCreate builds the adapter
 * and starts a background MediaStore scan, which fills videoArrayList and then hands it to the
 * adapter on the main thread. Picking a video stores the launch intent, shows a blocking loading
 * dialog and requests an interstitial ad. Whether the ad loads or fails, the flow ends in
 * startActivityVideoToAudio, so intentVideoToAudio must be set before the ad request starts.
 */
package com.example.videotoaudioconvert.function.videoToAudio

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.databinding.ActivitySelectVideoBinding
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoAdapter
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.util.Utility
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectVideoConvertAudioActivity : AppCompatActivity() {
    /**
     * Kept so onDestroy can destroy the loaded ad; it stays null when loading fails.
     */
    private var nativeAd: NativeAd? = null
    private lateinit var binding: ActivitySelectVideoBinding
    /**
     * Holds the selected video's intent across the asynchronous ad callbacks, which only call
     * startActivityVideoToAudio.
     */
    private var intentVideoToAudio: Intent? = null
    private lateinit var mToolbar: Toolbar
    /**
     * Non-null only from a successful load until onAdShowedFullScreenContent clears it.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    private lateinit var videoAdapter: ListVideoAdapter
    /**
     * Filled by the background scan and passed to the adapter when the scan ends; the adapter
     * starts with its own empty list.
     */
    private val videoArrayList: ArrayList<VideoModel> = ArrayList()
    /**
     * Kept so onDestroy can cancel the scan.
     */
    private var scanJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_video
        )
        binding.setLifecycleOwner(this)
        // The search listener uses the lateinit videoAdapter, so the adapter is created here
        // before the menu can be used.
        configRecycleView()
        initToolbar()
        loadAdNative()
    }

    private fun loadAdNative() {
        // On success the ad is stored and bound into the ad view inside the binding's ad
        // container.
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { ad: NativeAd ->
                nativeAd = ad
                val adView =
                    binding.adContainer.adView
                displayNativeAd(adView, ad)
            }
            .withAdListener(object : AdListener() {
                // A failed load only calls super, so nativeAd stays null and nothing is bound.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is registered on the NativeAdView and filled from the ad, then setNativeAd
     * attaches the ad to those views. The casts require btn_cta to be an AppCompatButton and body
     * to be an AppCompatTextView, or a ClassCastException is thrown.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        adView.headlineView = adView.findViewById(R.id.headline)
        adView.findViewById<TextView>(R.id.headline).text = ad.headline
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.callToActionView = adView.findViewById(R.id.btn_cta)
        (adView.callToActionView as AppCompatButton).text = ad.callToAction
        adView.bodyView = adView.findViewById(R.id.body)
        (adView.bodyView as AppCompatTextView).text = ad.body

        adView.setNativeAd(ad)
    }

    private fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(getString(R.string.title_select_file))
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
        // The navigation arrow closes this screen instead of going up to a parent activity.
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        // The !! throws if menu is null, and the cast below requires action_search to have a
        // SearchView as its action view.
        val mSearchMenuItem = menu?.findItem(R.id.action_search)!!
        val searchView = mSearchMenuItem.actionView as SearchView
        searchView.setQueryHint(getString(R.string.text_search))
        // Every text change filters the adapter as well as submit, so results update while typing;
        // returning true marks the event as handled.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                videoAdapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                videoAdapter.filter(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each row yields title, duration, id and file path. The thumbnail uri is the content uri plus
     * the id, so id "42" gives EXTERNAL_CONTENT_URI/42.
     */
    private fun getAllVideoFile() {
        val external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // A null projection returns every column.
        val cursor = contentResolver.query(external, null, null, null, null)
        // With a null cursor or no rows nothing is added and the list stays empty; the cursor is
        // closed either way.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val title =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                val playTime =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val data =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                Log.d("VideoScan", "String url" + id)
                val videoModel = VideoModel()
                videoModel.videoTitle = title
                val uriImage = Uri.withAppendedPath(external, "" + id)
                videoModel.videoUriImage = uriImage
                // TextUtils.isEmpty also catches null, which leaves videoDuration unset; a
                // non-numeric value would make toLong throw NumberFormatException.
                if (!TextUtils.isEmpty(playTime)) {
                    videoModel.videoDuration = Utility.timeConversion(playTime.toLong())
                }
                // videoUri holds the raw path from the DATA column, not a content uri.
                videoModel.videoUri = data
                // From API 30 the file path may not be directly accessible, so the existence check is skipped
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || File(data).exists()) {
                    videoArrayList.add(videoModel)
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()
    }


    private fun configRecycleView() {
        // Starts empty, so the grid shows nothing until the scan hands over its list.
        videoAdapter = ListVideoAdapter(ArrayList<VideoModel>())
        // Routes taps on a grid item to videoSelected.
        videoAdapter.onVideoItemSelected = { videoModel: VideoModel ->
            this@SelectVideoConvertAudioActivity.videoSelected(
                videoModel
            )
        }
        binding.recycleListVideo.setLayoutManager(GridLayoutManager(this, 2))
        binding.recycleListVideo.setAdapter(videoAdapter)
        // Runs the MediaStore scan off the main thread and hands the list to the adapter on the
        // main thread, unless onDestroy has cancelled the scan by then.
        scanJob = GlobalScope.launch {
            // Clearing first means a repeated scan never appends duplicates to the earlier
            // results.
            videoArrayList.clear()
            getAllVideoFile()
            // The adapter is updated on Main because RecyclerView changes must happen on the UI
            // thread.
            withContext(Dispatchers.Main) { videoAdapter.setData(videoArrayList) }
        }
    }

    internal fun startActivityVideoToAudio() {
        startActivity(intentVideoToAudio)
    }

    /**
     * The intent is built before the ad request because both outcomes of the request only start
     * it.
     */
    private fun videoSelected(videoModel: VideoModel) {
        intentVideoToAudio =
            VideoToAudioActivity.openIntent(this@SelectVideoConvertAudioActivity, videoModel)
        loadAdsInterstitialAd()
    }

    private fun loadAdsInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // Not cancelable, so the user cannot interact until a load callback dismisses it.
        val dialog =
            AlertDialog.Builder(this).setView(R.layout.dialog_loading_ads).setCancelable(false)
                .create()
        if (dialog.isShowing()) {
            dialog.cancel()
        }
        dialog.show()

        InterstitialAd.load(
            this,
            AdConfig.AD_ADMOB_HOME_INTERSTITIAL_GO_TO,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Without an ad, the conversion screen opens straight away.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    dialog.dismiss()
                    mInterstitialAd = null
                    startActivityVideoToAudio()
                }

                // The dialog is dismissed before the ad is shown so it does not stay under the
                // full-screen ad.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    dialog.dismiss()
                    mInterstitialAd = interstitialAd
                    showAdsBack()
                }
            })
    }

    /**
     * If an ad is present, a callback is installed that clears mInterstitialAd once the ad is
     * shown. Then the conversion screen is started and the ad is shown from this activity. With no
     * ad, only the screen is started.
     */
    internal fun showAdsBack() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("TAG", "Ad showed fullscreen content.")
                    mInterstitialAd = null
                }
            }
        }

        if (mInterstitialAd != null) {
            startActivityVideoToAudio()
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            startActivityVideoToAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling prevents setData from running on the adapter of a destroyed activity, and
        // destroy releases the native ad's resources.
        scanJob?.cancel()
        nativeAd?.destroy()
    }

}
