/*
 * Trims the video named in the launching intent, shows the trim's progress, and then previews the
 * result in an ExoPlayer with open, share, ringtone and contact-ringtone actions. onCreate builds
 * the views and the player first; getDataFromIntent then either starts cutVideo when a cut name
 * extra is present or shows an already finished file from the path extra. The trim listener
 * reports progress on the UI thread, and on completion showSuccess swaps the progress views for
 * the success panel and hands the file to preparePreviewMusic. The fileConvert field is shared by
 * every action button and by the contact result handler, while isFinishingConvert decides whether
 * leaving asks for confirmation. A native ad is loaded into the layout's ad container
 * independently of the trim.
 */
package com.example.videotoaudioconvert.function.videoCutter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.blackbox.ffmpeg.examples.tools.OutputType
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.ResultAnalytics
import com.example.videotoaudioconvert.callback.IConvertBackground
import com.example.videotoaudioconvert.databinding.ActivityResultVideoCutBinding
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.tools.video.VideoTrimmer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultVideoCutActivity : AppCompatActivity() {
    private lateinit var player: SimpleExoPlayer
    private var adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory? = null
    private var mediaSource: MediaSource? = null
    private lateinit var binding: ActivityResultVideoCutBinding
    private var TAG: String = ResultVideoCutActivity::class.java.simpleName
    /**
     * Set true only when a cut finishes; while true, cutVideo shows a warning dialog instead of
     * starting a new trim.
     */
    private var isRunning = false
    /**
     * False while a cut is pending, so leaving asks for confirmation; it becomes true on failure,
     * on finish, or once a preview is prepared.
     */
    private var isFinishingConvert = false
    private var endTime = ""
    private var startTime = ""
    /**
     * Expected as colon-separated hours, minutes and seconds, because showProgress parses it with
     * convertStringToTime.
     */
    private var videoDuration = ""
    private var videoImage = ""
    private var inputVideoPath = ""
    private var videoName = ""
    /**
     * Stays null until a result exists; the action buttons pass it as it is, so a press before
     * success hands null to Utils.
     */
    private var fileConvert: File? = null
    private var nativeAd: NativeAd? = null
    /**
     * Read only in onPause, where callbacks of mRunnable are removed when mHandler is set.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null


    companion object {
        /**
         * Request code matched in onActivityResult to recognise the result of a contact pick.
         */
        private const val REQUEST_CONTACT = 99

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_video_cut)
        binding.lifecycleOwner = this
        initView()
        loadAdNative()
        getDataFromIntent()
        loadAdNative()
    }

    /**
     * Requests an AdMob native ad for the configured unit. On load, the ad is kept in nativeAd so
     * onDestroy can destroy it, and it is bound to the layout's ad view; a load failure is only
     * passed to super.
     */
    private fun loadAdNative() {
        val builder =
            AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE).forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                displayNativeAd(binding.adContainer.adView, nativeAd)
            }.withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }

            })
        val adLoader = builder.withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is both filled and registered on the NativeAdView so the SDK can attribute
     * clicks; setNativeAd comes last, after all asset views are registered.
     */
    private fun displayNativeAd(adView: NativeAdView, nativeAd: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView
        val mediaView = adView.findViewById<MediaView>(R.id.media_view)
        adView.mediaView = mediaView
        val btnCallView = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = btnCallView
        btnCallView.text = nativeAd.callToAction
        val body = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = body
        body.text = nativeAd.body
        adView.setNativeAd(nativeAd)
    }

    /**
     * The player enables constant-bitrate seeking and starts paused, so nothing plays until
     * preparePreviewMusic. The background button only logs the click, shows a toast and finishes
     * the activity; it makes no call into VideoTrimmer.
     */
    private fun initView() {
        adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        player = SimpleExoPlayer.Builder(this, extractorsFactory).build()
        binding.playerVideoResult.player = player
        player.setPlayWhenReady(false)
        binding.imageOpenWith.setOnClickListener { Utils.openFileWith(this, fileConvert) }
        binding.imageShareMusic.setOnClickListener { Utils.shareMusic(this, fileConvert) }
        binding.imageSetRingtone.setOnClickListener { Utils.setAsRingTone(this, fileConvert) }
        binding.imageContact.setOnClickListener { Utils.setRingtoneForNumberPhone(this) }
        binding.textRunVideoCutBackground.setOnClickListener {
            ResultAnalytics.clickBackgroundConvert(this)
            Toast.makeText(this, getString(R.string.text_background), Toast.LENGTH_SHORT).show()
            finish()
        }
        binding.imageBack.setOnClickListener { checkBackPress() }
    }

    /**
     * Once the conversion has ended, either way, the screen closes at once. Otherwise a dialog
     * asks first: Yes finishes the activity and No only dismisses the dialog.
     */
    private fun checkBackPress() {
        if (isFinishingConvert) {
            finish()
        } else {
            AlertDialog.Builder(this).setTitle(getString(R.string.text_warning))
                .setMessage(getString(R.string.text_cancel_conversion))
                .setPositiveButton(android.R.string.yes) { dialog, which -> finish() }
                .setNegativeButton(android.R.string.no, null).show()
        }
    }

    /**
     * The cut name extra selects the mode. With it, the four other cut extras are required, since
     * each !! throws when one is missing, and a new cut starts. Without it, the path extra is
     * treated as an existing output. The thumbnail extra is loaded in both modes.
     */
    private fun getDataFromIntent() {
        if (intent.getStringExtra("EXTRA_VIDEO_CUT_NAME") != null) {
            videoName = intent.getStringExtra("EXTRA_VIDEO_CUT_NAME")!!
            inputVideoPath = intent.getStringExtra("EXTRA_VIDEO_CUT_FILE_PATH")!!
            videoDuration = intent.getStringExtra("EXTRA_VIDEO_CUT_DURATION")!!
            startTime = intent.getStringExtra("EXTRA_VIDEO_CUT_START_TIME")!!
            endTime = intent.getStringExtra("EXTRA_VIDEO_CUT_END_TIME")!!
            binding.textNameAudioResult.text = videoName
            cutVideo(startTime, endTime, inputVideoPath, videoName)
        } else {
            checkFromOutput()
        }
        if (intent.getStringExtra("EXTRA_VIDEO_CUT_FILE_IMAGE") != null) {
            videoImage = intent.getStringExtra("EXTRA_VIDEO_CUT_FILE_IMAGE")!!
            Glide.with(this).load(videoImage).centerCrop().into(binding.imageVideoResult)
        }
    }

    /**
     * Shows the success layout directly and skips the trim. If the path extra is also absent,
     * nothing changes and the progress views stay visible.
     */
    private fun checkFromOutput() {
        val outputIntent = intent.getStringExtra("EXTRA_VIDEO_CUT_FILE_PATH")
        if (outputIntent != null) {
            val file = File(outputIntent)
            fileConvert = file
            Log.d(TAG, "onSuccess: $fileConvert")
            binding.progressBarConvert.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
            binding.textRunVideoCutBackground.visibility = View.GONE
            binding.linearSuccess.visibility = View.VISIBLE
            preparePreviewMusic(fileConvert!!)
        }
    }

    /**
     * Starts VideoTrimmer on the given file and range, naming the output "<videoName>.mp4" under
     * Utils.outputPath(this) + "video_cut"; for example, videoName "clip" gives the file name
     * "clip.mp4".
     */
    fun cutVideo(
        startTime: String,
        endTime: String,
        videoFilePath: String,
        videoName: String
    ) {
        val ffmpegListener: FFmpegKitWrapper.FFmpegListener =
            object : FFmpegKitWrapper.FFmpegListener {
                // Marks the conversion as ended so no confirmation is needed, then shows a toast
                // and closes the screen, all on the UI thread.
                override fun onFailure(message: String) {
                    runOnUiThread {
                        isFinishingConvert = true
                        Toast.makeText(this@ResultVideoCutActivity, R.string.text_failed, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

                // The flags are set on the calling thread; showSuccess moves its own view work to
                // the main dispatcher.
                override fun finished(fileOutputPath: String) {
                    isRunning = true
                    isFinishingConvert = true
                    showSuccess(File(fileOutputPath), OutputType.TYPE_VIDEO)
                }

                // The value is taken as a percentage and shown as it is; for example, 42 becomes
                // "42%".
                override fun onProgress(progress: Int) {
                    runOnUiThread {
                        binding.progressBarConvert.progress = progress
                        binding.textProgress.text = "$progress%"
                    }
                }
            }
        // Because isRunning turns true only after a cut finishes, a later call shows the warning
        // dialog instead of trimming again.
        if (!this.isRunning) {
            VideoTrimmer.with(this@ResultVideoCutActivity).setFile(File(videoFilePath))
                .setStartTime(startTime).setEndTime(endTime)
                .setOutputPath(Utils.outputPath(this) + "video_cut")
                .setOutputFileName("$videoName.mp4").setFfmpegListener(ffmpegListener).trim()
        } else {
            Utils.showAleartDialogWarning(
                this@ResultVideoCutActivity,
                object : IConvertBackground {
                    // After the user stops the background work, the cut is retried 1000 ms later.
                    // The retry takes its path from the inputVideoPath field, not from the
                    // videoFilePath argument.
                    override fun onStopBackgroundConvert() {
                        Handler().postDelayed(
                            { cutVideo(startTime, endTime, inputVideoPath, videoName) },
                            1000
                        )
                    }
                }
            )
        }
    }

    fun showInProgressToast() {
        Toast.makeText(
            this,
            "Operation already in progress! Try again in a while.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Handles only log lines that contain "size=". The position after "time=" and videoDuration
     * are both turned into seconds and divided: time=00:00:30 against 00:02:00 gives 30 / 120 *
     * 100 = 25%. A value above 100 still moves the bar but leaves the text alone. A total of 0
     * makes the float division infinite, which toInt turns into Int.MAX_VALUE, so the text is not
     * updated.
     */
    @SuppressLint("SetTextI18n")
    fun showProgress(progress: String) {
        Log.d(TAG, "onProgress: $progress")
        if (progress.indexOf("size=") != -1) {
            progress.substring(progress.indexOf("size="), progress.indexOf("kB") + 2)
            // the 8 characters after "time=" hold the current position as HH:mm:ss
            var curDuration =
                progress.substring(progress.indexOf("time=") + 5, progress.indexOf("time=") + 13)
            val durationInt = curDuration.let { convertStringToTime(it) }
            val durationTotal = videoDuration.let { convertStringToTime(it) }
            val progress = (1.0f * durationInt / durationTotal * 100).toInt()
            binding.progressBarConvert.progress = progress
            if (progress <= 100) {
                binding.textProgress.text = progress.toString() + "%"
            }
        }
    }

    /**
     * Splits on ":" and reads the first three fields as hours, minutes and seconds, so "01:02:03"
     * gives 3600 + 120 + 3 = 3723. Extra fields are ignored; fewer than three throw
     * IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
     */
    private fun convertStringToTime(timeConvert: String): Int {
        var duration = 0
        val dataTimes = timeConvert.split(":")
        val hour = dataTimes[0].toInt()
        val minute = dataTimes[1].toInt()
        val second = dataTimes[2].toInt()
        duration =
            hour * 60 * 60 //  1 hour = 60 min  1min = 60s =>  1h = 60 * 60s
            duration += minute * 60
            duration += second
        return duration
    }

    /**
     * Stores the file for the action buttons before any view work, then shows the success panel
     * with the file's name, the save title and the plain back icon, and starts the preview.
     */
    fun showSuccess(
        convertedFile: File,
        type: String
    ) {
        fileConvert = convertedFile
        Log.d(TAG, "onSuccess: ${convertedFile.absoluteFile}")
        // The listener may be called off the main thread, so view and player updates are posted to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            binding.progressBarConvert.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
            binding.textRunVideoCutBackground.visibility = View.GONE
            binding.linearSuccess.visibility = View.VISIBLE
            binding.textNameAudioResult.text = convertedFile.name
            binding.textConvertTitle.text = resources.getText(R.string.save)
            binding.imageBack.setImageResource(R.drawable.ic_back)
            preparePreviewMusic(convertedFile)
        }
    }

    /**
     * Sets the file as the player's only item and plays it at once; when the player reaches the
     * ready state, the file's size is written to the bitrate text. Each call adds another
     * listener. Setting isFinishingConvert lets back close the screen without asking.
     */
    private fun preparePreviewMusic(convertedFile: File) {
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.fromFile(convertedFile))

        player.setMediaItem(mediaItem)
        player.prepare()
        player.setPlayWhenReady(true)
        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    binding.textBitrateResult.text =
                        Utils.convertFileLenght(convertedFile.length())
                }
            }
        })
        isFinishingConvert = true
    }

    /**
     * onFailure and onFinish below only write to the log.
     */
    fun onFailure(error: Exception) {
        Log.d(TAG, "onFailure: " + error.message)
    }

    fun onFinish() {
        Log.d(TAG, "onFailure: ")
    }

    /**
     * The system back button goes through the same confirmation as the toolbar back image.
     */
    override fun onBackPressed() {
        checkBackPress()
    }

    /**
     * Pauses the preview whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        player.setPlayWhenReady(false)
        if (mHandler != null) mHandler!!.removeCallbacks(mRunnable!!)
    }

    /**
     * Releases the player and the native ad; player is always set here, because onCreate runs
     * initView before anything else.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        player.release()
        nativeAd?.destroy()
    }


    /**
     * Handles a contact pick. It queries the returned URI with all columns and reads the id,
     * display name and number from the first row by the column names held in projection. It then
     * passes the number, the name and fileConvert to Utils.setRingtoneForContact. The cursor is
     * closed whether or not a row was found.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            val contactUri = data!!.data
            val projection =
                arrayOf<String>(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            val cursor = contentResolver.query(contactUri!!, null, null, null, null)!!;
            if (cursor.moveToFirst()) {
                val numberIndex: Int = cursor.getColumnIndex(projection[2])
                val idIndex = cursor.getColumnIndex(projection[0])
                val nameIndex = cursor.getColumnIndex(projection[1])
                @SuppressLint("Range") val id = cursor.getString(idIndex)
                @SuppressLint("Range") val name: String =
                    cursor.getString(nameIndex)
                val number = cursor.getString(numberIndex);
                Utils.setRingtoneForContact(
                    this@ResultVideoCutActivity,
                    number,
                    fileConvert,
                    name
                )
            }
            cursor.close()
        }
    }
}
