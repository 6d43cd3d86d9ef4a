/*
 * An activity that lists audio files in a single column so tracks can be picked for merging, with
 * a search box and a native ad above the list. onCreate binds the layout to a SelectAudioViewModel
 * that receives this activity as its SelectAudioCallBack. onResume asks that view model to load
 * the audio files. reloadRecycleView, the callback entry point, builds a fresh adapter each time
 * it runs and passes it the view model's current selection. Search queries go to whichever adapter
 * is current. The native ad is requested once per creation and released in onDestroy.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioBinding
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel
import com.example.videotoaudioconvert.function.audioMerge.videomodel.SelectAudioViewModel
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListAudioMergeAdapter
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectAudioCallBack
import com.example.videotoaudioconvert.model.MusicInfo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class SelectAudioMergeActivity : AppCompatActivity, SelectAudioCallBack {
    private lateinit var binding: ActivitySelectAudioBinding
    private lateinit var selectAudioViewModel: SelectAudioViewModel
    private lateinit var mToolbar: Toolbar
    /**
     * Stays null until configRecycleView first runs, and the search listeners dereference it with
     * !!, so a query typed before any list is built throws.
     */
    private var mergeAdapter: ListAudioMergeAdapter? = null
    private  var arrAudioMerge: ArrayList<MusicInfo> = ArrayList()

    constructor()
    constructor(arrVideoView: ArrayList<MusicInfo>) {
        this.arrAudioMerge = arrVideoView
    }


    /**
     * Kept after loading so onDestroy can release the ad.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_audio)
        selectAudioViewModel = SelectAudioViewModel(this, this)
        binding.selectVideoViewModel = selectAudioViewModel
        binding.lifecycleOwner = this
        selectAudioViewModel.setBinding(binding)

        initToolbar()
        loadAdNative()


    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up files that changed while the screen was hidden.
        selectAudioViewModel.getAllAudioFile()
        // Each adapter built by reloadRecycleView gets the selection in configRecycleView.
        mergeAdapter?.setListAvaiable(selectAudioViewModel.getListAvaiable())
    }

    private fun loadAdNative() {

        val builder = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            // The NativeAdView sits inside the included adContainer layout, and the ad is bound to
            // it as soon as it arrives.
            val adViewAdMob = binding.adContainer.adView
            displayNativeAd(adViewAdMob, nativeAd)
        }
        builder.withAdListener(object : AdListener() {
            // On a failed load only the base handler runs, so the ad view keeps its layout
            // defaults and no new request is made.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
            }
        })
        val adOptions: NativeAdOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions).build().loadAd(AdRequest.Builder().build())

    }

    /**
     * Each asset view is found by id and registered with adView before setNativeAd is called,
     * which is the step that hands the ad to the SDK.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)

        // Set other ad assets.
        val callToAction = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.setCallToActionView(callToAction)
        callToAction.setText(ad.callToAction)

        val body = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = body
        body.text = ad.body
        // This method tells the Google Mobile Ads SDK that you have finished populating your native ad
        // view with this native ad. The SDK will populate the adView's MediaView with the media content
        // from `ad`.
        adView.setNativeAd(ad)

    }

    private fun initToolbar() {
        mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(mToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.title_select_file)
        // The navigation icon is set after setSupportActionBar and replaces the default up arrow;
        // tapping it finishes the activity.
        mToolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        // The menu is assumed to be non-null here, and menu_toolbar must contain action_search
        // with a SearchView as its action view.
        val myActionMenuItem = menu!!.findItem(R.id.action_search)
        val searchView = myActionMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.text_search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filtering runs both on submit and on every text change, so the list narrows
                // while the user types.
                mergeAdapter!!.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mergeAdapter!!.filter(newText)

                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds a new adapter for each list and gives the view model the same list object, so the
     * adapter and the view model work on one shared list. Reapplying getListAvaiable keeps earlier
     * picks marked after a reload.
     */
    private fun configRecycleView(list: ArrayList<MusicInfo>) {
        val model: ItemAudioSelectMergeViewModel =
            ItemAudioSelectMergeViewModel(this, list)
        mergeAdapter = model.getListAudioAdapter(selectAudioViewModel)
        mergeAdapter?.setData(list)
        mergeAdapter?.setListAvaiable(selectAudioViewModel.getListAvaiable())
        selectAudioViewModel.setArrayMusic(list)
        // A span count of 1 makes the grid a single-column list.
        binding.recycleListAudio?.layoutManager =
            GridLayoutManager(this, 1)
        binding.recycleListAudio?.adapter = mergeAdapter
    }

    override fun reloadRecycleView(audio: ArrayList<MusicInfo>) {
        configRecycleView(audio)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad's resources when the activity is destroyed; if no ad ever loaded,
        // nothing happens.
        nativeAd?.destroy()
    }
}
