/*
 * Screen that lets the user choose a start and end point in one video and hands the cut off to
 * ResultVideoCutActivity. onCreate inflates the binding, gives it to VideoCutterViewModel, and
 * reads the VideoModel from the launching intent. It then fills in a default output name, loads
 * the video into the trimmer view, wires the cut button and requests a native ad. The order
 * matters: videoModel must be read before configPlayer and initVideoByURI use it. The player is
 * prepared on each resume and paused on stop, and the loaded ad is kept so it can be destroyed
 * with the activity.
 */
package com.example.videotoaudioconvert.function.videoCutter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.VideoCutterAnalytics
import com.example.videotoaudioconvert.databinding.ActivityVideoCutterBinding
import com.example.videotoaudioconvert.function.videoCutter.viewmodel.VideoCutterViewModel
import com.example.videotoaudioconvert.function.videoToAudio.widget.VideoTrimmerView
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.util.VideoTrimmerUtil
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoCutterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoCutterBinding
    private val VIDEO_PATH_KEY = "video-file-path"
    private lateinit var videoCutterViewModel: VideoCutterViewModel
    private var videoModel: VideoModel? = null
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCutterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is constructed directly with this activity as its context, not through a
        // ViewModelProvider, so each onCreate makes a fresh one. setBinding must run before the
        // cut button can call getTimeStart or getTimeEnd, which dereference the binding with !!.
        videoCutterViewModel = VideoCutterViewModel(this)
        binding.lifecycleOwner = this
        videoCutterViewModel.setBinding(binding)
        // Null when the intent lacks the extra. The ?. calls below then pass null on, and the
        // default title begins with "null".
        videoModel = videoCutterViewModel.getDataVideoModel(intent)
        configPlayer()
        binding.videoTrimView.initVideoByURI(videoModel?.videoUri)
        configController()
        loadAdNative()

    }

    override fun onResume() {
        super.onResume()
        Log.d("beta", "VideoCutterActivity onResume: $videoModel")
        // Runs on every resume, including after onStop has paused playback, so it pairs with the
        // pause there.
        binding.videoTrimView.playerPrepare()
    }

    private fun loadAdNative() {

        // The loaded ad is stored in nativeAd so onDestroy can release it, then rendered into the
        // binding's ad view.
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { ad: NativeAd ->
                nativeAd = ad
                val adView =
                    binding.adView
                displayNativeAd(adView, ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build(),
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is looked up, registered on the NativeAdView and given its text. setNativeAd
     * comes last so the ad is attached after its asset views are registered.
     */
    private fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView

        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)

        adView.callToActionView = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        (adView.callToActionView as AppCompatButton).text = ad.callToAction

        adView.bodyView = adView.findViewById<AppCompatTextView>(R.id.body)
        (adView.bodyView as AppCompatTextView).text = ad.body

        adView.setNativeAd(ad)
    }

    private fun configController() {
        // The view model's times are whole seconds, and convertSecondsToTime turns them into the
        // strings the result screen receives.
        findViewById<AppCompatButton>(R.id.buttonCut).setOnClickListener {
            VideoCutterAnalytics.clickCutVideo(this)
            val start = VideoTrimmerUtil.convertSecondsToTime(videoCutterViewModel.getTimeStart())
            val end = VideoTrimmerUtil.convertSecondsToTime(videoCutterViewModel.getTimeEnd())
            val intent = Intent(this, ResultVideoCutActivity::class.java)
            val editTextVideoName = findViewById<AppCompatEditText>(R.id.edit_text_video_name)
            // The name is read at click time, so any edit to the default title from configPlayer
            // is what gets sent.
            intent.putExtra("EXTRA_VIDEO_CUT_NAME", editTextVideoName.text.toString())
            intent.putExtra("EXTRA_VIDEO_CUT_START_TIME", start)
            intent.putExtra("EXTRA_VIDEO_CUT_END_TIME", end)
            intent.putExtra("EXTRA_VIDEO_CUT_FILE_PATH", videoModel?.videoUri)
            // The thumbnail Uri is sent as a string, or as null when the model or image is
            // missing.
            intent.putExtra("EXTRA_VIDEO_CUT_FILE_IMAGE", videoModel?.videoUriImage?.toString())
            intent.putExtra("EXTRA_VIDEO_CUT_DURATION", videoModel?.videoDuration)
            startActivity(intent)
        }
    }

    private fun configPlayer() {
        // The name is the video title plus the current time as day, month and year digits, an
        // underscore, then hours, minutes and seconds, which keeps repeated cuts of one video
        // distinct.
        val timeNow = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(Date())
        val title = "${videoModel?.videoTitle}_${timeNow}"
        val editTextVideoName = findViewById<AppCompatEditText>(R.id.edit_text_video_name)
        editTextVideoName.setText(title)
        val mVideoFrameRecyclerView =
            findViewById<RecyclerView>(R.id.video_frames_recyclerView)
        // A horizontal layout lets the frame strip scroll sideways under the trimmer.
        mVideoFrameRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    override fun onStop() {
        // Playback is stopped before super.onStop so it does not continue while the screen is
        // hidden.
        findViewById<PlayerView>(R.id.player_video).player?.playWhenReady = false
        findViewById<VideoTrimmerView>(R.id.video_trim_view).onVideoPause()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad held since it loaded. It is a no-op when no ad arrived.
        nativeAd?.destroy()
    }
}
