/*
 * Opens a video handed over as a parcelable VideoModel in a trim view, with a name, bitrate and
 * format to choose for audio conversion, and starts ResultVideoToAudioActivity with those choices
 * as string-keyed extras. There are two launch paths: the convert button passes the source video
 * plus the trim view's start and end times, and the ICallBackConvertVideo callback passes an
 * already cut file from its beginning to its full length. onCreate must read the model before
 * configPlayer and initVideoByURI, because both use it. Lifecycle calls pair up: onResume prepares
 * the trim view's player, onPause releases it, and onStop pauses the PlayerView.
 */
package com.example.videotoaudioconvert.function.videoToAudio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.analytics.VideoToAudioAnalytics
import com.example.videotoaudioconvert.callback.ICallBackConvertVideo
import com.example.videotoaudioconvert.databinding.ActivityVideoToAudioBinding
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.util.VideoTrimmerUtil
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoToAudioActivity : AppCompatActivity(), ICallBackConvertVideo {
    private lateinit var binding: ActivityVideoToAudioBinding
    private var videoModel: VideoModel? = null
    /**
     * Starts false, so the first press of the cut button shows the cut panel; only
     * checkShowCutView flips it.
     */
    private var isShowCutView = false
    var interstitialLoader: InterstitialLoader = InterstitialLoader()

    /**
     * openIntent writes the model under EXTRA_VIDEO_MODEL, the same key onCreate reads back, so
     * callers should build the intent here rather than by hand.
     */
    companion object {
        const val EXTRA_VIDEO_MODEL = "extra_video_model"
        fun openIntent(context: Context, videoModel: VideoModel): Intent {
            val intent = Intent(context, VideoToAudioActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_MODEL, videoModel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_to_audio
        )

        binding.lifecycleOwner = this

        // getParcelableExtra gives null when the extra is absent, which is why every later use of
        // videoModel goes through a safe call.
        videoModel = intent.getParcelableExtra(EXTRA_VIDEO_MODEL)
        Log.d("beta", "VideoToAudioActivity getDataVideoModel: $videoModel")
        // configPlayer runs after the model is read because it builds the default file name from
        // the video title.
        configPlayer()
        setupAdInterstitial()
        configController()

        binding.videoTrimView.initVideoByURI(videoModel?.videoUri)
    }

    override fun onResume() {
        super.onResume()
        binding.videoTrimView.playerPrepare()
    }

    private fun configController() {
        binding.actionCut.setOnClickListener {
            VideoToAudioAnalytics.clickCutVideo(this@VideoToAudioActivity)
            checkShowCutView()
        }

        binding.actionEditTag.setOnClickListener {
            VideoToAudioAnalytics.clickEditTagVideo(this@VideoToAudioActivity)
        }

        binding.actionAdvanced.setOnClickListener {
            VideoToAudioAnalytics.clickAdvanceVideo(this@VideoToAudioActivity)
        }

        binding.actionConvert.setOnClickListener {
            showScreenResult()
        }
        // The frame controls are hidden before initVideoByURI loads the video at the end of
        // onCreate.
        binding.videoTrimView.hideFrameControl()
    }

    /**
     * The extra keys are plain string literals repeated in onCallConvertVideo, so a renamed key
     * has to change on both paths.
     */
    private fun showScreenResult() {
        VideoToAudioAnalytics.clickConvertVideo(this@VideoToAudioActivity)
        val intent =
            Intent(this@VideoToAudioActivity, ResultVideoToAudioActivity::class.java)
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_NAME",
            binding.videoName.text.toString()
        )
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_BITRATE",
            binding.bitrateList.selectedItem.toString()
        )
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_FORMAT",
            binding.formatList.selectedItem.toString()
        )

        // Passes the original video URI, not a cut copy; the trim window travels separately as the
        // start and end times below.
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_FILE_PATH",
            videoModel?.videoUri
        )
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE",
            videoModel?.videoUriImage?.toString()
        )
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_DURATION",
            videoModel?.videoDuration
        )
        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_START_TIME",
            binding.videoTrimView.getTrimStartTime()
        )

        intent.putExtra(
            "EXTRA_VIDEO_TO_AUDIO_END_TIME",
            binding.videoTrimView.getTrimEndTime()
        )
        startActivity(intent)
    }

    private fun configPlayer() {
        // Yields a suffix of day, month and four-digit year, an underscore, then 24-hour hours and
        // minutes, appended to the title after another underscore.
        val df: DateFormat = SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault())
        val date: String = df.format(Date())
        binding.videoName.setText(videoModel?.videoTitle + "_" + date)

        // The frame strip scrolls horizontally, left to right.
        val videoFramesRv: RecyclerView = findViewById(R.id.video_frames_recyclerView)
        val videoFramesLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        videoFramesRv.layoutManager = videoFramesLayoutManager
    }

    private fun setupAdInterstitial() {
        interstitialLoader.setAdsId(
            this@VideoToAudioActivity,
            AdConfig.AD_ADMOB_HOME_INTERSTITIAL_GO_TO,
            AdConfig.AD_FAN_ALL_SCREEN_INTERSTITIAL_GO_TO
        )
    }

    /**
     * player can be null here, so the safe-call run only stops playback when one is attached;
     * playWhenReady false pauses without releasing it.
     */
    override fun onStop() {
        super.onStop()
        val player = findViewById<PlayerView>(R.id.player_video).player
        player?.run {
            playWhenReady = false
        }
    }

    /**
     * Releasing before super.onPause frees the trim view's player while leaving; onResume calls
     * playerPrepare to set it up again.
     */
    override fun onPause() {
        binding.videoTrimView.releaseMusic()
        super.onPause()
    }

    /**
     * Reads name, bitrate and format from the views at the moment the callback fires, so any edits
     * made since the cut are included.
     */
    override fun onCallConvertVideo(file: File) {
        VideoToAudioAnalytics.clickConvertFromCutVideo(this@VideoToAudioActivity)
        val name: String = binding.videoName.getText().toString()
        val bitrate: String = binding.bitrateList.getSelectedItem().toString()
        val format: String = binding.formatList.getSelectedItem().toString()

        // Unlike showScreenResult, this path converts the given (already cut) file whole, from
        // its start to its end rounded up to a whole second.
        val intentResult =
            Intent(this@VideoToAudioActivity, ResultVideoToAudioActivity::class.java).also {
                it.putExtra("EXTRA_VIDEO_TO_AUDIO_NAME", name)
                it.putExtra("EXTRA_VIDEO_TO_AUDIO_BITRATE", bitrate)
                it.putExtra("EXTRA_VIDEO_TO_AUDIO_FORMAT", format)

                it.putExtra(
                    "EXTRA_VIDEO_TO_AUDIO_FILE_PATH",
                    file.path
                )
                it.putExtra(
                    "EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE",
                    videoModel?.videoUriImage?.toString()
                )
                it.putExtra(
                    "EXTRA_VIDEO_TO_AUDIO_DURATION",
                    videoModel?.videoDuration
                )
                it.putExtra("EXTRA_VIDEO_TO_AUDIO_START_TIME", "00:00:00")
                // Adding 999 before the integer division rounds any remainder up: 12001 gives 13,
                // while 12000 stays 12, before convertSecondsToTime formats the value.
                it.putExtra(
                    "EXTRA_VIDEO_TO_AUDIO_END_TIME",
                    VideoTrimmerUtil.convertSecondsToTime((FFmpegKitWrapper.getVideoDuration(file.path) + 999) / 1000)
                )
            }
        startActivity(intentResult)
    }

    /**
     * Each call inverts isShowCutView, then shows either the cut panel or the progress bar and
     * styles the cut button as enabled or disabled. The two branches mirror each other, so the cut
     * panel and the progress bar are never visible at once.
     */
    fun checkShowCutView() {
        isShowCutView = !isShowCutView
        if (isShowCutView) {
            binding.videoTrimView.findViewById<RelativeLayout>(R.id.relative_cut_view).visibility =
                View.VISIBLE
            binding.videoTrimView.findViewById<LinearLayout>(R.id.relative_progressbar).visibility =
                View.GONE
            binding.actionCut.setBackgroundResource(R.drawable.btn_option_convert)
            binding.actionCut.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_enable
                )
            )
        } else {
            binding.videoTrimView.findViewById<RelativeLayout>(R.id.relative_cut_view).visibility =
                View.GONE
            binding.videoTrimView.findViewById<LinearLayout>(R.id.relative_progressbar).visibility =
                View.VISIBLE
            binding.actionCut.setBackgroundResource(R.drawable.btn_option_convert_disable)
            binding.actionCut.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_disable
                )
            )
        }
    }
}
