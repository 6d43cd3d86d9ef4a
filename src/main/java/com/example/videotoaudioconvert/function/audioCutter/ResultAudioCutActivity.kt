/*
 * Trims one audio file to a chosen range with AudioTrimmer, shows the job's progress, and then
 * lets the user play, share, open or set the result as a ringtone. onCreate binds the layout,
 * wires the buttons, requests a native ad and reads the intent, and reading the intent starts the
 * trim. The FFmpeg listener passes progress, failure and completion back to the views. On success,
 * onSuccess stores the output file and builds a MediaPlayer preview that a main-thread Handler
 * ticks each second. onPause releases that player, and the flags isFinishingConvert and isRunning
 * decide how back presses and repeated trims behave.
 */
package com.example.videotoaudioconvert.function.audioCutter

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.ResultAnalytics
import com.example.videotoaudioconvert.callback.IConvertBackground
import com.example.videotoaudioconvert.databinding.ActivityResultAudioCutBinding
import com.example.videotoaudioconvert.function.audioMerge.AudioPlayer
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.tools.audio.AudioTrimmer
import com.example.videotoaudioconvert.util.VideoTrimmerUtil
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

class ResultAudioCutActivity : AppCompatActivity() {

    private var audioDuration: String = ""
    private var audioImage: String = ""
    private var audioFilePath: String = ""
    private var audioName: String = ""
    private var TAG: String = "ResultAudioCutActivity"
    private lateinit var musicInfo: MusicInfo
    private lateinit var binding: ActivityResultAudioCutBinding
    /**
     * Output file of a finished trim; it stays null until the listener's finished callback runs,
     * and the open, share, ringtone and contact actions all read it.
     */
    private var fileConvert: File? = null
    private var nativeAd: NativeAd? = null
    /**
     * Set true once the trim either succeeds or fails; while false, leaving the screen first asks
     * for confirmation.
     */
    private var isFinishingConvert = false


    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    /**
     * Set true only after a trim has finished, so cutAudio shows a warning instead of trimming
     * again.
     */
    private var isRunning = false
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_audio_cut)
        binding.lifecycleOwner = this
        initView()
        loadAdNative()
        getDataFromIntent()

        binding.imagePlayPause.setOnClickListener {
            Log.d(
                "beta",
                "ResultAudioCutActivity preparePreviewMusic: imagePlayPause click"
            )
            // Toggles the preview player. After onPause has released it, mediaPlayer is null and
            // both branches only swap the icon.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
            } else {
                mediaPlayer?.start()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_play_black)
            }
        }

    }

    private fun loadAdNative() {

        // The ad is kept in the nativeAd field so onDestroy can release it. The failure listener
        // only calls super, so the container is left without an ad.
        val adLoader = AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                val adView: NativeAdView = binding.adContainer.adView

                displayNativeAd(adView, nativeAd)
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

    private fun displayNativeAd(
        rootView: NativeAdView,
        nativeAd: NativeAd
    ) {
        val headline: TextView = rootView.findViewById(R.id.headline)
        headline.text = nativeAd.headline
        rootView.headlineView = headline
        val mediaView: MediaView = rootView.findViewById(R.id.media_view)
        rootView.mediaView = mediaView

        val startButton: AppCompatButton = rootView.findViewById(R.id.btn_cta)
        rootView.callToActionView = startButton
        startButton.text = nativeAd.callToAction
        val body: AppCompatTextView = rootView.findViewById(R.id.body)
        rootView.bodyView = body
        body.text = nativeAd.body
        // Each asset view is registered on the NativeAdView before setNativeAd is called, so the
        // SDK links clicks and impressions to those views.
        rootView.setNativeAd(nativeAd)
    }

    private fun initView() {
        binding.imageOpenWith.setOnClickListener {
            Utils.openFileWith(this@ResultAudioCutActivity, fileConvert)
        }
        binding.imageShareMusic.setOnClickListener {
            Utils.shareMusic(this@ResultAudioCutActivity, fileConvert)
        }
        binding.imageSetRingtone.setOnClickListener {
            Utils.setAsRingTone(this@ResultAudioCutActivity, fileConvert)
        }
        binding.imageContact.setOnClickListener {
            Utils.setRingtoneForNumberPhone(this@ResultAudioCutActivity)
        }
        // Logs the click, shows a toast and closes the screen; preparePreviewMusic then sees
        // isFinishing and skips building a player.
        binding.textRunAudioCutBackground.setOnClickListener {
            ResultAnalytics.clickBackgroundConvert(this)
            Toast.makeText(
                this@ResultAudioCutActivity,
                getString(R.string.text_background),
                Toast.LENGTH_SHORT
            )
                .show()
            finish()
        }
        binding.imageBack.setOnClickListener {
            checkBackPress()
        }

    }

    private fun checkBackPress() {
        // Before the trim succeeds or fails, a Yes/No dialog guards against leaving by accident.
        // Yes finishes the activity; No only dismisses the dialog.
        if (isFinishingConvert) {
            finish()
        } else {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.text_warning))
                .setMessage(getString(R.string.text_cancel_conversion))
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    finish()
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
    }

    private fun getDataFromIntent() {
        // The object extra is read only when the name extra is present, and both are then asserted
        // non-null with !!. The title shown below and cutAudio both depend on musicInfo being
        // assigned here.
        if (intent.getStringExtra("EXTRA_AUDIO_CUT_NAME_FILE") != null) {
            musicInfo =
                intent.getParcelableExtra("EXTRA_AUDIO_CUT_OBJECT")!!
            audioName =
                intent.getStringExtra("EXTRA_AUDIO_CUT_NAME_FILE")!!
        }
        Glide.with(this).load(audioImage)
            .centerCrop()
            .into(binding.imageVideoResult)

        binding.textNameAudioResult.text = musicInfo.title
        cutAudio()
    }

    fun cutAudio() {
        // Stops playback through AudioPlayer's shared instance before a new trim is started.
        AudioPlayer.getInstance(this).stopPlay()

        val listener: FFmpegKitWrapper.FFmpegListener = object : FFmpegKitWrapper.FFmpegListener {
            override fun onProgress(progress: Int) {
                // FFmpeg callbacks may arrive off the main thread, so every view change in this
                // listener is wrapped in runOnUiThread.
                runOnUiThread { binding.progressBarConvert.progress = progress; binding.textProgress.text = "$progress%" }
            }

            override fun onFailure(message: String) = runOnUiThread {
                // Marks the job as ended so the back button closes without the confirmation
                // dialog, then swaps the progress views for the error panel.
                isFinishingConvert = true
                Toast.makeText(this@ResultAudioCutActivity, R.string.text_failed, Toast.LENGTH_SHORT).show()
                binding.progressBarConvert.visibility = View.GONE
                binding.textProgress.visibility = View.GONE
                binding.textRunAudioCutBackground.visibility = View.GONE
                binding.linearError.visibility = View.VISIBLE
            }

            override fun finished(fileOutputPath: String) = runOnUiThread {
                isRunning = true
                isFinishingConvert = true

                binding.imageBack.setImageResource(R.drawable.ic_back)
                // fileConvert is assigned before onSuccess so the share and ringtone buttons
                // already see the new file.
                fileConvert = File(fileOutputPath)
                onSuccess(fileConvert!!)
            }

        }


        // On the first call isRunning is false and the trim starts. After a trim has finished,
        // Utils' warning dialog is shown instead, and its stop callback calls cutAudio again after
        // a one-second delay.
        if (!isRunning) {
            // Dividing trimIn and trimOut by 1,000,000 gives the seconds that convertSecondsToTime
            // formats; for example, trimIn 5,000,000 becomes 5. The output name keeps the source
            // extension, so a source path "/m/song.mp3" with audioName "cut1" gives "cut1.mp3".
            // The source path must therefore contain a dot.
            AudioTrimmer.with(this)
                .setFile(File(musicInfo.filePath))
                .setStartTime(VideoTrimmerUtil.convertSecondsToTime(musicInfo.trimIn / 1000000))
                .setEndTime(VideoTrimmerUtil.convertSecondsToTime(musicInfo.trimOut / 1000000))
                .setOutputPath(Utils.outputPath(this@ResultAudioCutActivity) + "audio_cutter")
                .setOutputFileName(audioName + "" + musicInfo.filePath.substring(musicInfo.filePath.lastIndexOf(".")))
                .setFfmpegListener(listener)
                .trim()
        } else {
            Utils.showAleartDialogWarning(this@ResultAudioCutActivity, object : IConvertBackground {
                override fun onStopBackgroundConvert() {
                    Handler().postDelayed({ cutAudio() }, 1000)
                }
            })
        }
    }

    fun showInProgressToast() {
        Toast.makeText(
            this, "Operation already in progress! Try again in a while.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Parses an FFmpeg log line that contains "size=". The eight characters after "time=" are read
     * as HH:MM:SS and compared with the trimmed length. Example: "time=00:00:07.50" gives 7
     * seconds; a range of 5 to 25 seconds gives 20, so the progress is 7 / 20 × 100 = 35.
     */
    fun onProgress(progress: String) {
        Log.d(TAG, "onProgress: " + progress)
        if (progress.indexOf("size=") != -1) {
            val subStringFileSize =
                progress.substring((progress.indexOf("size=")), (progress.indexOf("kB") + 2))
            var subStringTime =
                progress.substring(
                    (progress.indexOf("time=") + 5),
                    (progress.indexOf("time=") + 13)
                )
            val convertTimeToSeconds = convertStringToTime(subStringTime)
            val maxLengthVideo = convertStringToTime(
                VideoTrimmerUtil.convertSecondsToTime(
                    (musicInfo.trimOut / 1000000) -
                            (musicInfo.trimIn / 1000000)
                )
            )
            val progress = (convertTimeToSeconds * 1f / maxLengthVideo * 100).toInt()
            binding.progressBarConvert.progress = progress
            // The bar receives the raw value, but the text is updated only up to 100%.
            if (progress <= 100) {
                binding.textProgress.text = progress.toString() + "%"
            }
        }
    }

    /**
     * Needs exactly three colon-separated integer fields, so the output of convertSecondsToTime
     * must have that form. Example: "01:02:03" gives 3600 + 120 + 3 = 3723. A fractional part such
     * as "07.50" would make toInt throw.
     */
    private fun convertStringToTime(timeConvert: String): Int {
        var str = timeConvert.split(":")
        var hours = str[0].toInt()
        var minutes = str[1].toInt()
        var seconds = str[2].toInt()
        return (hours * 3600) + (minutes * 60) + seconds
    }

    /**
     * Sets both flags, so after this the back button closes directly and cutAudio will not start
     * another trim. It then swaps the progress views for the success panel and builds the preview
     * player.
     */
    fun onSuccess(convertedFile: File) {
        fileConvert=convertedFile
        Log.d(TAG, "onSuccess: " + convertedFile.absoluteFile)
        isFinishingConvert = true
        isRunning = true

        GlobalScope.launch(Dispatchers.Main) {
            binding.textProgress.visibility = View.GONE

            binding.textProgress.visibility=View.GONE
            binding.textRunAudioCutBackground.visibility = View.GONE
            binding.progressBarConvert.visibility = View.GONE
            binding.linearSuccess.visibility = View.VISIBLE
            binding.textConvertTitle.text = resources.getText(R.string.save)

        }
        preparePreviewMusic(convertedFile)
    }

    private fun preparePreviewMusic(convertedFile: File) {
        Log.d(
            "beta",
            "ResultAudioCutActivity preparePreviewMusic: " + convertedFile.absolutePath
        )

        // A screen already left (run in background) gets no player.
        if (isFinishing || isDestroyed) return
        // The seek bar max is the player's duration in milliseconds, so each 1000-step tick below
        // equals one second of playback.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(convertedFile))
        binding.textDuraionAudioCut.text =
            VideoTrimmerUtil.convertSecondsToTime(mediaPlayer!!.currentPosition.toLong() / 1000) +
                    "/" + VideoTrimmerUtil.convertSecondsToTime(mediaPlayer!!.duration.toLong() / 1000)

        // Advances the seek bar and elapsed time once per second while playing
        mRunnable = Runnable {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {

                    binding.seekBar.progress = binding.seekBar.progress + 1000

                    binding.textDuraionAudioCut.text =
                        VideoTrimmerUtil.convertSecondsToTime(mediaPlayer!!.currentPosition.toLong() / 1000) +
                                "/" + VideoTrimmerUtil.convertSecondsToTime(mediaPlayer!!.duration.toLong() / 1000)
                }
            }
            if (mRunnable != null && mHandler != null) {
                mHandler!!.postDelayed(mRunnable!!, 1000)
            }
        }
        binding.seekBar.max =
            mediaPlayer!!.duration
        binding.textNameAudioResult.text = convertedFile.name

        binding.textBitrateResultCut.text = (Utils.convertFileLenght(convertedFile.length()))

        // The handler is created after the runnable is defined but before the first post; the
        // runnable looks up mHandler each time it reschedules.
        mHandler = Handler(Looper.getMainLooper())
        mHandler!!.post(mRunnable!!)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player. The runnable's own progress updates
                // arrive with fromUser false and do not cause seeks.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // When playback ends, only the icon is reset; the seek bar keeps its position.
        mediaPlayer?.setOnCompletionListener {
            binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
        }


    }

    fun onFailure(error: Exception) {
        Log.d(TAG, "onFailure: " + error.message)
    }

    fun onFinish() {
        Log.d(TAG, "onFailure: ")

    }

    override fun onPause() {
        super.onPause()
        // Stops the ticking before the player is released, so the runnable does not touch a
        // released player. The player is then stopped if it is playing, released and set to null;
        // the preview is built again only through onSuccess.
        if (mHandler != null && mRunnable != null) {
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
        } catch (ignored: java.lang.Exception) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 99 is the contact pick. The picked contact's "data1"
        // column is used as the phone number when assigning the ringtone.
        if ((requestCode == 99) && (resultCode == RESULT_OK)) {
            val contactData = data!!.data!!
            // The query result is asserted non-null, read only if a first row exists, and closed
            // in either case.
            val c = contentResolver.query(
                contactData, null, null, null, null
            )!!
            if (c.moveToFirst()) {
                c.getString(c.getColumnIndex("_id"))
                val name: String = c.getString(c.getColumnIndex("display_name"))
                val contactNumber: String = c.getString(c.getColumnIndex("data1"))
                Utils.setRingtoneForContact(this, contactNumber, fileConvert, name)
            }
            c.close()
        }
    }

    override fun onBackPressed() {
        // System back follows the same confirmation rule as the toolbar back icon.
        checkBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad stored by the loadAdNative callback.
        nativeAd?.destroy()
    }

}
