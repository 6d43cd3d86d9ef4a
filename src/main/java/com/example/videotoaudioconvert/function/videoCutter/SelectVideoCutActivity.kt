/*
 * Lets the user pick a video from a two-column grid, narrowed by a toolbar search box, and then
 * opens the video cutter screen for the chosen video. A native ad is loaded into the layout's ad
 * container when the screen starts. A tap on a video stores an intent in intentVideoCutter, shows
 * a loading dialog and requests an interstitial ad. Whether that request succeeds or fails,
 * openVideoCutter runs, so the cutter always opens. Video models reach the grid one at a time
 * through reloadRecycleView, which appends each one to arrVideoView and hands the whole list back
 * to the adapter.
 */
package com.example.videotoaudioconvert.function.videoCutter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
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
import com.example.videotoaudioconvert.databinding.ActivitySelectVideoBinding
import com.example.videotoaudioconvert.function.videoCutter.viewmodel.ItemVideoSelectCutViewModel
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoCutAdapter
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectVideoCallBack
import com.example.videotoaudioconvert.function.videoToAudio.viewmodel.SelectVideoViewModel
import com.example.videotoaudioconvert.model.VideoModel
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
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets the system create the activity. The same list object is handed to
 * ItemVideoSelectCutViewModel and later grows in reloadRecycleView.
 */
class SelectVideoCutActivity(
    private var arrVideoView: ArrayList<VideoModel> = arrayListOf(),
) : AppCompatActivity(), SelectVideoCallBack {
    private lateinit var binding: ActivitySelectVideoBinding
    private var cutAdapter: ListVideoCutAdapter? = null
    private lateinit var mToolbar: Toolbar
    private lateinit var selectVideoViewModel: SelectVideoViewModel
    /**
     * Kept so that onDestroy can destroy the loaded native ad.
     */
    private var nativeAd: NativeAd? = null
    var mInterstitialAd: InterstitialAd? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_video)
        // The activity is passed for both arguments; it implements SelectVideoCallBack, whose
        // reloadRecycleView is overridden below.
        selectVideoViewModel = SelectVideoViewModel(this,  this)
        binding.lifecycleOwner = this
        // This must run before getAllVideoFile, because reloadRecycleView dereferences cutAdapter
        // with !! and any callback that arrived earlier would throw.
        configRecycleView()
        selectVideoViewModel.getAllVideoFile()
        loadAdNative()
        initToolbar()
    }
    private fun loadAdNative() {
        // The loaded ad is stored in nativeAd and drawn into the view from the included
        // adContainer layout.
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { ad: NativeAd? ->
                nativeAd = ad
                val adView = binding.adContainer.adView
                displayNativeAd(adView, ad!!)

            }
            .withAdListener(object : AdListener() {
                // A failed load is only passed on to the base listener, so the container keeps its
                // layout as it is.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Each asset view is filled with text from the ad and also registered on the NativeAdView.
     * setNativeAd comes last so the SDK sees every registered view, and the media view receives
     * its content from the ad at that point.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {

        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.media_view)

        // Set other ad assets.
        val callToActionView = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = callToActionView
        callToActionView.text = ad.callToAction
        val bodyView = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = bodyView
        bodyView.text = ad.body
        // Finish by calling setNativeAd, to register the native ad view and call ad with the
        // NativeAdView.
        adView.setNativeAd(ad)
    }
    /**
     * The navigation icon is replaced with ic_back, and tapping it calls onBackPressed.
     */
    private fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title  = getString(R.string.title_select_file)
        mToolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        mToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The filter runs both on submit and on every text change, so the grid updates as the user
     * types. Returning true marks the query as handled.
     */
    override fun onCreateOptionsMenu(menu: Menu):Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        val search = menu.findItem(R.id.action_search)
        val searchView = search.actionView as SearchView
        searchView.queryHint = getString(R.string.text_search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String): Boolean {
                cutAdapter!!.filter(q)
                return true
            }
            override fun onQueryTextChange(newText: String): Boolean {
                cutAdapter!!.filter(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }


    private fun configRecycleView(){
        // The adapter comes from this view model, which is built over arrVideoView.
        var itemVideoSelectCutViewModel =  ItemVideoSelectCutViewModel(this, arrVideoView)
        cutAdapter = itemVideoSelectCutViewModel.getListVideos()
        // The grid has two columns, so videos are laid out in pairs per row.
        binding.recycleListVideo.layoutManager = GridLayoutManager(this, 2)
        binding.recycleListVideo.adapter = cutAdapter
        cutAdapter!!.onClickVideoModel = { videoModel ->
            clickVideoModel(videoModel)
        }
    }
    private fun clickVideoModel(videoModel: VideoModel) {
        startActivityVideoToCut(videoModel)
    }
    /**
     * Each call adds one model and resends the whole list, so a list of n videos is pushed n times
     * as it grows.
     */
    override fun reloadRecycleView(videoModel: VideoModel) {
        arrVideoView.add(videoModel)
        cutAdapter!!.setData(arrVideoView)
    }

    /**
     * This holds only the most recent tap's intent. Calling openVideoCutter before any tap throws,
     * because the lateinit property is still unset.
     */
    private lateinit var intentVideoCutter: Intent
    /**
     * The video travels as an extra under ListVideoCutAdapter.EXTRA_VIDEO_MODEL. The activity
     * starts only later, from an ad callback.
     */
    private fun startActivityVideoToCut(videoModel: VideoModel) {
        val intent = Intent(this, VideoCutterActivity::class.java)
        intent.putExtra(ListVideoCutAdapter.EXTRA_VIDEO_MODEL, videoModel)

        intentVideoCutter = intent
        loadAdsInterstitialAd()
    }

    fun openVideoCutter() {
        startActivity(intentVideoCutter)
    }

    private fun loadAdsInterstitialAd(){
        var adRequest = AdRequest.Builder().build();
        // The dialog cannot be cancelled, so it stays up until one of the load callbacks dismisses
        // it.
        val dialogLoad = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_ads)
            .setCancelable(false)
            .create()
        if (dialogLoad.isShowing) {
            dialogLoad.cancel()
        }

        dialogLoad.show()
            // Each tap creates a new dialog and a new load. Failure and success both dismiss the
            // dialog and start the cutter, so a tap always leads to the cutter whether or not the
            // ad loads.
            InterstitialAd.load(this, AdConfig.AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL, adRequest,
                object : InterstitialAdLoadCallback() {
                    // On a failed load the message is logged, the dialog is dismissed, any earlier
                    // ad is cleared and the cutter opens without an ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.message)
                        dialogLoad.dismiss()
                        mInterstitialAd = null
                        openVideoCutter()
                    }

                    // On a successful load the ad is stored first, because showAdsBack reads
                    // mInterstitialAd.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        dialogLoad.dismiss()
                        mInterstitialAd = interstitialAd
                        showAdsBack()
                    }
                })
    }

    /**
     * The content callbacks only log, except that onAdShowedFullScreenContent clears
     * mInterstitialAd, since an interstitial can be shown only once. With a null ad this method
     * simply opens the cutter.
     */
    fun showAdsBack(){
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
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


        // The cutter is started before show is called, so both branches launch it, and the ad is
        // shown with this activity as its host.
        if (mInterstitialAd != null) {
            openVideoCutter()
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            openVideoCutter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the native ad is destroyed here; the interstitial reference is just left in place.
        nativeAd?.destroy()
    }
}
