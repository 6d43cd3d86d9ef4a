/*
 * Shows the result of a video-to-audio job. It either runs an extraction through AudioExtractor
 * with settings taken from the intent and shows its progress, or, when no name extra is present,
 * previews an existing file at once. Once output exists, a MediaPlayer plays it, and a Runnable
 * that re-posts itself on a main-thread Handler moves the seek bar and the time label each second.
 * isFinishingConvert is shared state: the conversion callbacks and the preview path set it, and
 * the back handling reads it to choose between leaving at once and asking first. A native ad loads
 * alongside, and the open, share and ringtone actions all act on fileConvert, which stays null
 * until output exists.
 */
package com.example.videotoaudioconvert.function.videoToAudio

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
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
import com.example.videotoaudioconvert.databinding.ActivityResultVideoToAudioBinding
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.tools.audio.AudioExtractor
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
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultVideoToAudioActivity : AppCompatActivity() {

    /**
     * Set to true only when a conversion finishes. While it is true, convertVideoToMp3 shows a
     * warning dialog instead of starting an extraction.
     */
    var isRunning = false
    private lateinit var binding : ActivityResultVideoToAudioBinding

    /**
     * The output file handed to the Utils actions. Only previewFile or showSuccess set it, so a
     * click before then passes null.
     */
    private var fileConvert: File? = null
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True once output exists or the conversion has failed. From then on, checkBackPress finishes
     * without a confirmation dialog.
     */
    private var isFinishingConvert = false
    private var nativeAd: NativeAd? = null

    /**
     * These fields are filled from intent extras by getDataFromIntent and stay empty otherwise.
     * The delayed retry in convertVideoToMp3 reads bitrate, format and name back from here.
     */
    private var audioDuration = ""
    private var audioImage = ""
    private var audioFilePath = ""
    private var audioFormat = ""
    private var audioBitrate = ""
    private var audioName = ""
    private var audioTrimStart = ""
    private var audioTrimEnd = ""
    private var TAG: String = ResultVideoToAudioActivity::class.java.simpleName

    /**
     * Order matters here. initView must create mRunnable before getDataFromIntent runs, because
     * the preview path ends in preparePreviewMusic, which posts mRunnable with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_video_to_audio)
        binding.lifecycleOwner = this
        initView()
        loadAdNative()
        getDataFromIntent()
    }

    private fun loadAdNative(){
        // The loaded ad is kept so onDestroy can destroy it. The failure callback only calls
        // super, so on failure the ad container keeps its layout defaults.
        AdLoader.Builder(this@ResultVideoToAudioActivity, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
            .forNativeAd { nativeAd: NativeAd ->
                this.nativeAd = nativeAd
                val adView = binding.adContainer.adView
                displayNativeAd(adView, nativeAd)
            }
            .withAdListener(object: AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is found by id, filled from the ad and registered on the NativeAdView.
     * setNativeAd is called last, after every view has been assigned.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView
        val mediaView: MediaView = adView.findViewById(R.id.media_view)
        adView.mediaView = mediaView

        val callToActionView = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = callToActionView
        callToActionView.text = ad.callToAction

        val bodyView = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = bodyView
        bodyView.text = ad.body

        adView.setNativeAd(ad)

    }

    private fun initView() {
        // Advances the seek bar and the time label every second while playing
        mRunnable = Runnable {
            // The seek bar's max is the duration in milliseconds, so the bar and the label below
            // both show the player's real position.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                binding.seekBar.progress = mediaPlayer!!.currentPosition
                binding.textDuraionAudio.text =
                    VideoTrimmerUtil.convertSecondsToTime(mediaPlayer!!.currentPosition.toLong() / 1000) + "/" + VideoTrimmerUtil.convertSecondsToTime(
                        mediaPlayer!!.duration.toLong() / 1000
                    )
            }
            // The runnable posts itself again every second, even when nothing is playing. The loop
            // stops when onPause removes it and starts again in onResume.
            if (mHandler != null) mHandler!!.postDelayed(mRunnable!!, 1000)
        }
        // These handlers read fileConvert at click time, so while a conversion is still running
        // they pass null.
        binding.imageOpenWith.setOnClickListener { Utils.openFileWith(this, fileConvert) }
        binding.imageShareMusic.setOnClickListener { Utils.shareMusic(this, fileConvert) }
        binding.imageSetRingtone.setOnClickListener { Utils.setAsRingTone(this, fileConvert) }
        binding.imageContact.setOnClickListener { Utils.setRingtoneForNumberPhone(this) }
        // Only the activity is finished here and nothing stops the extractor, so its callbacks can
        // still arrive later. That is why preparePreviewMusic checks isFinishing.
        binding.textRunVideoAudioBackground.setOnClickListener {
            ResultAnalytics.clickBackgroundConvert(this@ResultVideoToAudioActivity)
            Toast.makeText(
                this@ResultVideoToAudioActivity,
                getString(R.string.text_background),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        binding.imageBack.setOnClickListener { checkBackPress() }
    }

    /**
     * Shared by the back arrow and the system back button. Before the result exists, "yes"
     * finishes the screen just as the background button does, and "no" has a null listener, so it
     * only closes the dialog.
     */
    private fun checkBackPress() {
        if (isFinishingConvert) {
            finish()
        } else {
            AlertDialog.Builder(this)
                //set title
                .setTitle(getString(R.string.text_warning))
                //set message
                .setMessage(getString(R.string.text_cancel_conversion)) //set positive button
                .setPositiveButton(
                    android.R.string.yes
                ) { _: DialogInterface?, _: Int ->
                    //set what would happen when positive button is clicked
                    finish()
                } //set negative button
                .setNegativeButton(
                    android.R.string.no, null
                )
                .show()
        }
    }

    private fun getDataFromIntent() {
        // The name extra selects the mode. When it is present, every other extra read below must
        // also be present, because each is read with !!.
        if (intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_NAME") != null) {
            audioName = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_NAME")!!
            audioBitrate = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_BITRATE")!!
            audioFormat = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FORMAT")!!
            audioFilePath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH")!!
            audioDuration = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_DURATION")!!
            audioTrimStart = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_START_TIME")!!
            audioTrimEnd = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_END_TIME")!!

            binding.textNameAudioResult.text = audioName
            binding.textBitrateResult.text = audioBitrate
            binding.textFormatResult.text = audioFormat

            // The labels set above are replaced once the preview starts: preparePreviewMusic
            // writes the file size and the file name into them.
            convertVideoToMp3(audioBitrate, audioFormat, audioName)

        } else {
            previewFile()
        }
        // The thumbnail is loaded in both modes, whenever the image extra is present.
        if (intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE") != null) {
            audioImage = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE")!!
            Glide.with(this@ResultVideoToAudioActivity).load(audioImage).centerCrop()
                .into(binding.imageVideoResult)
        }
    }

    /**
     * Skips conversion and shows the success layout for an existing file. If the path extra is
     * also missing, nothing changes and the screen keeps its progress layout.
     */
    private fun previewFile() {
        if (intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH") != null) {
            audioFilePath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH")!!
            fileConvert = File(audioFilePath)
            isFinishingConvert = true
            Log.d(TAG, "onSuccess: $audioFilePath")
            binding.progressBarConvert.visibility = View.GONE
            binding.textRunVideoAudioBackground.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
            // The format label takes the file's extension, so "song.mp3" shows "mp3".
            binding.textFormatResult.text = fileConvert!!.extension
            binding.linearSuccess.visibility = View.VISIBLE
            preparePreviewMusic(File(audioFilePath))
        }
    }

    fun convertVideoToMp3(bitrate: String, format: String, name: String?) {
        // onFailure and onProgress wrap their work in runOnUiThread because they touch views and
        // may be called off the main thread. finished does no wrapping of its own, since
        // showSuccess posts its view work to Main.
        val listener: FFmpegKitWrapper.FFmpegListener = object : FFmpegKitWrapper.FFmpegListener {
            override fun finished(fileOutputPath: String) {
                isFinishingConvert = true
                isRunning = true
                showSuccess(fileOutputPath)
            }

            override fun onFailure(message: String) {
                runOnUiThread {
                    isFinishingConvert = true
                    Toast.makeText(this@ResultVideoToAudioActivity, R.string.text_failed, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            override fun onProgress(progress: Int) {
                runOnUiThread { this@ResultVideoToAudioActivity.onProgress(progress) }
            }
        }
        // Format and bitrate are cut to their first three characters, so each must be at least
        // three characters long. For example, format "mp3 x" and bitrate "128 kbps" give the file
        // "name.mp3", the format "mp3" and the quality "128". The output folder name is appended
        // directly to Utils.outputPath.
        if (!isRunning) {
            AudioExtractor
                .with(this)
                .setFile(File(audioFilePath))
                .setOutputPath(Utils.outputPath(this) + "video_to_audio")
                .setOutputFileName("$name.${format.substring(0, 3).lowercase(Locale.getDefault())}")
                .setFormat(format.substring(0, 3))
                .setQuality(bitrate.substring(0, 3))
                .setAudioTrimStart(audioTrimStart)
                .setAudioTrimEnd(audioTrimEnd)
                .setFfmpegListener(listener)
                .extract()
        } else {
            // When the dialog reports that the background conversion has stopped, this method runs
            // again one second later with the stored fields. If isRunning is still true at that
            // point, the warning is shown again.
            Utils.showAleartDialogWarning(this, object : IConvertBackground {
                override fun onStopBackgroundConvert() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        convertVideoToMp3(
                            audioBitrate,
                            audioFormat,
                            audioName
                        )
                    }, 1000)
                }
            })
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
     * The same value drives both the bar and the label, so 42 sets the progress to 42 and the
     * label to "42%".
     */
    fun onProgress(progress: Int) {
        Log.d(TAG, "onProgress: $progress")
        binding.progressBarConvert.progress = progress
        binding.textProgress.text = "$progress%"
    }

    /**
     * Parses "h:m:s" into seconds: "01:02:03" gives 3600 + 120 + 3 = 3723. Fewer than three parts
     * throws an index error, and a part that is not a number throws NumberFormatException.
     */
    private fun convertStringToTime(timeConvert: String): Int {
        val d = timeConvert.split(":".toRegex()).toTypedArray()
        return d[0].toInt() * 3600 + d[1].toInt() * 60 + d[2].toInt()
    }

    /**
     * The view changes are launched on Dispatchers.Main because the listener may call this from
     * another thread. fileConvert is assigned on the calling thread, outside the launched block.
     */
    fun showSuccess(convertedPath: String) {
        Log.d(TAG, "showSuccess: $convertedPath")
        isFinishingConvert = true
        GlobalScope.launch(Dispatchers.Main) {
            binding.textConvertTitle.text = resources.getText(R.string.save)
            binding.imageBack.setImageResource(R.drawable.ic_back)
            binding.progressBarConvert.visibility = View.GONE
            binding.textRunVideoAudioBackground.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
            binding.linearSuccess.visibility = View.VISIBLE
            Log.d(TAG, "showSuccess: viewed")
            preparePreviewMusic(File(convertedPath))
        }
        fileConvert = File(convertedPath)
    }

    private fun preparePreviewMusic(convertedFile: File) {
        // A screen already left (run in background) gets no player.
        if (isFinishing || isDestroyed) return
        // MediaPlayer.create returns null when the file cannot be prepared. The duration is then
        // null, and the bar is left with a range of 0.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(convertedFile))
        // Playback starts on its own as soon as the preview is prepared.
        mediaPlayer?.start()
        val duration: Long? = mediaPlayer?.duration?.toLong()
        binding.textBitrateResult.text = Utils.convertFileLenght(convertedFile.length())
        binding.textNameAudioResult.text = convertedFile.name
        // The seek bar works in milliseconds. A 185000 ms file gives max 185000, and the runnable
        // then sets the progress to currentPosition on the same scale.
        binding.seekBar.max = duration?.toInt() ?: 0
        // A new Handler is created on each call, and this first post starts the one-second update
        // loop.
        mHandler = Handler(Looper.getMainLooper())
        mHandler!!.post(mRunnable!!)
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps the runnable's own progress updates from seeking the
                // player back to where it already is.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.imagePlayPause.setOnClickListener {

            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer!!.pause()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
            } else {
                mediaPlayer?.start()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_play_black)
            }
        }
        // After completion the player is not restarted here. The next tap goes to start(), which
        // begins playback from the start of the file.
        mediaPlayer?.setOnCompletionListener(OnCompletionListener { //update view
            binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
        })
    }

    override fun onBackPressed() {
        checkBackPress()
    }

    /**
     * mRunnable is non-null whenever mHandler exists, because initView creates the runnable in
     * onCreate before any handler is made.
     */
    override fun onPause() {
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the update loop that onPause stopped; removing it first keeps a single loop.
        mRunnable?.let { mHandler?.removeCallbacks(it); mHandler?.post(it) }
    }

    /**
     * Playback pauses and the icon is switched to match. Nothing restarts it when the screen
     * returns; the user taps to resume.
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
            mediaPlayer!!.pause()
        }
    }

    /**
     * The update loop was already removed in onPause, so only the ad and the player remain to be
     * released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        mediaPlayer?.release()
    }

    /**
     * Handles results for request code 99. Only the first row of the returned contact is read, and
     * its phone number, display name and fileConvert go to Utils.setRingtoneForContact. The cursor
     * is closed on both paths, and the return after the first close skips the second one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data!!.data
                val cursor: Cursor? = uri?.let { contentResolver.query(it, null, null, null, null) }
                if (cursor!!.moveToFirst()) {
                    val id: String? = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val number: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    cursor.close()
                    Utils.setRingtoneForContact(this, number, fileConvert, name)
                    return
                }
                cursor.close()
            }
        }
    }
}
