/*
 * Shows the progress and result of merging a list of audio items into one mp3, then lets the user
 * play, open, share or set the result as a ringtone. onCreate builds the views and click handlers,
 * starts loading a native ad, and reads the list from the intent, which starts the merge through
 * AudioMerger. The merge listener drives the progress bar. On success, showSuccess swaps to the
 * result layout and starts a MediaPlayer whose position a self-reposting Runnable mirrors on the
 * seek bar. isFinishingConvert decides whether leaving asks for confirmation, and onPause stops
 * the ticker and releases the player.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.ResultAnalytics
import com.example.videotoaudioconvert.callback.IConvertBackground
import com.example.videotoaudioconvert.databinding.ActivityResultAudioMergeBinding
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.tools.audio.AudioMerger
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultAudioMergeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResultAudioMergeBinding
    /**
     * Becomes true once the merge fails, finishes, or its preview is set up; until then, back and
     * the back icon ask before closing.
     */
    private var isFinishingConvert = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created only in preparePreviewMusic, so it stays null until a merge has succeeded, and until
     * then onPause skips removing callbacks.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    private var audioName: String = ""
    private var TAG = ResultAudioMergeActivity::class.java.simpleName
    private var arrAudio : ArrayList<MusicInfo>? = null
    /**
     * Set by showSuccess; the open, share and ringtone actions hand it to Utils, and before
     * success it is null.
     */
    private var fileConvert : File? = null
    private var audioDuration = ""
    private var nativeAd: NativeAd? = null

    /**
     * Set by the finished callback; while true, mergeAudio shows a warning dialog instead of
     * starting another merge.
     */
    var isRunning = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_result_audio_merge)
        binding.lifecycleOwner = this

        // initView must run before getDataFromIntent, because that call starts the merge and
        // preparePreviewMusic later posts mRunnable with !!.
        initView()
        loadAdNative()
        getDataFromIntent()


    }
    /**
     * Requests one native ad; when one arrives it is kept in nativeAd so onDestroy can destroy it,
     * and it is drawn into the ad container's NativeAdView. On failure nothing beyond the
     * superclass call happens, so the container keeps its layout contents.
     */
    private fun loadAdNative() {
        val builder: AdLoader.Builder =
            AdLoader.Builder(this, AdConfig.AD_ADMOB_OUTPUT_NATIVE)
        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            val adView: NativeAdView =
                binding.adContainer.adView
            displayNativeAd(adView, nativeAd)
        }
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the headline, call-to-action and body text from the ad and registers each view, plus
     * the media view, on the NativeAdView; setNativeAd comes last so the registered views are tied
     * to this ad.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView
        val mediaView = adView.findViewById<MediaView>(R.id.media_view)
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
        // Advances the seek bar and the elapsed time once per second while playing
        mRunnable = Runnable {
            mediaPlayer?.apply {
                if(mediaPlayer!=null && mediaPlayer!!.isPlaying){
                    // Seek bar units are milliseconds, because its max is set to the player
                    // duration, hence 1000 per tick.
                    findViewById<AppCompatSeekBar>(R.id.seekBar).progress += 1000
                    // Player times are in milliseconds and divided down, e.g. a currentPosition of
                    // 65000 gives 65 seconds before formatting; the label reads elapsed/total.
                    findViewById<TextView>(R.id.text_duraion_audio).text = VideoTrimmerUtil.convertSecondsToTime((mediaPlayer!!.currentPosition/1000).toLong()) + "/" + VideoTrimmerUtil.convertSecondsToTime((mediaPlayer!!.duration/1000).toLong())
                }
            }
            // The runnable reposts itself even when playback is paused or the player is gone, so
            // the loop stops only when onPause removes it from mHandler.
            mHandler?.postDelayed(mRunnable!!, 1000)
        }
        findViewById<ImageView>(R.id.image_open_with).setOnClickListener {
            Utils.openFileWith(this,fileConvert)
        }

        findViewById<ImageView>(R.id.image_share_music).setOnClickListener {
            Utils.shareMusic(this,fileConvert)
        }

        findViewById<ImageView>(R.id.image_set_ringtone).setOnClickListener {
            Utils.setAsRingTone(this,fileConvert)
        }

        findViewById<ImageView>(R.id.image_contact).setOnClickListener {
            Utils.setRingtoneForNumberPhone(this)
        }

        // Finishes the activity without calling any cancel on AudioMerger.
        findViewById<AppCompatButton>(R.id.text_run_audio_merge_background).setOnClickListener {
            ResultAnalytics.clickBackgroundConvert(this)
            Toast.makeText(this,getString(R.string.text_background), Toast.LENGTH_SHORT).show()
            finish()
        }
        findViewById<ImageView>(R.id.image_back).setOnClickListener {
            checkBackPress()
        }
    }

    /**
     * While the merge has not ended, asks for confirmation; Yes just finishes the activity, and No
     * dismisses the dialog.
     */
    private fun checkBackPress(){
        if (isFinishingConvert) {
            finish()
        } else{
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.text_warning))
                .setMessage(getString(R.string.text_cancel_conversion))
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    finish()
                }
                .setNegativeButton(android.R.string.no, null).show()
        }
    }

    private fun getDataFromIntent(){
        // arrAudio stays null when the extra is absent.
        if(intent.extras?.getParcelableArrayList<MusicInfo>("EXTRA_AUIDO_MERGE_ARR_AUDIO")!=null){
            arrAudio = intent.extras?.getParcelableArrayList("EXTRA_AUIDO_MERGE_ARR_AUDIO")
        }
        // Day, month, year, then hour, minute and second, so two merges started in the same second
        // get the same name.
        val sdf = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault())
        val currentDate = sdf.format(Date())
        audioName = "merged_$currentDate"
        // Uses only the first item; its duration is divided by 1,000,000, so a value of 5,000,000
        // becomes 5 seconds before formatting.
        audioDuration = VideoTrimmerUtil.convertSecondsToTime((arrAudio?.get(0)!!.duration/1000000))
        findViewById<TextView>(R.id.text_name_audio_result).text = audioName
        // Fixed label, matching the .mp3 file name given to AudioMerger below.
        findViewById<TextView>(R.id.text_format_result).text = "mp3"
        mergeAudio(arrAudio,audioName)
    }

    fun mergeAudio(arrAudio: ArrayList<MusicInfo>?, audioName: String){
        // A merge needs at least two inputs. With one the user gets a toast and the screen closes.
        if(arrAudio!!.size <= 1){
            Toast.makeText(this,"Please select more audio for merge",Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // onProgress and onFailure hop to the UI thread themselves; finished calls showSuccess
        // directly, which posts its own view work to the main dispatcher.
        val fFmpegListener : FFmpegKitWrapper.FFmpegListener = object : FFmpegKitWrapper.FFmpegListener {
            override fun onProgress(progress: Int) {
                runOnUiThread { showProgress(progress) }
            }

            override fun onFailure(message: String) = runOnUiThread {
                isFinishingConvert = true
                Toast.makeText(this@ResultAudioMergeActivity, R.string.text_failed, Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun finished(fileOutputPath: String) {
                isRunning = true
                isFinishingConvert = true
                showSuccess(File(fileOutputPath))
            }

        }
        if(!isRunning){
            // The result is written to an audio_merge location under Utils.outputPath as the
            // timestamped name plus .mp3, and it is reported back only through the listener.
            AudioMerger.with(this).setArrayListMerge(arrAudio)
                .setOutputPath(Utils.outputPath(this) + "audio_merge")
                .setOutputFileName("$audioName.mp3")
                .setFfmpegListener(fFmpegListener)
                .merge()
        }else{
            // When the dialog's stop callback fires, the same merge is retried after one second by
            // a recursive call, which checks isRunning again.
            Utils.showAleartDialogWarning(this,object : IConvertBackground{
                override fun onStopBackgroundConvert() {
                    Handler().postDelayed({
                        mergeAudio(arrAudio,audioName)
                    },1000)
                }

            })
        }

    }

    fun showInProgressToast() {
        Toast.makeText(this, "Operation already in progress! Try again in a while.", Toast.LENGTH_SHORT).show()
    }

    /**
     * The bar takes any value passed, but the percent label updates only up to 100, so e.g. 105
     * moves the bar and leaves the label at its last value.
     */
    fun showProgress(progress: Int) {
        Log.d(TAG, "onProgress: $progress")
        findViewById<ContentLoadingProgressBar>(R.id.progress_bar_convert).progress = progress
        if (progress <= 100) {
            findViewById<TextView>(R.id.text_progress).text = "$progress%"
        }
    }

    private fun convertStringToTime(timeConvert: String): Int {
        val split = timeConvert.split(":".toRegex()).toTypedArray()
        return split[0].toInt() * 60 * 60 + split[1].toInt() * 60 + split[2].toInt()
    }

    fun showSuccess(convertedFile: File) {

        // Stored before the UI work so the action buttons can use the file as soon as the listener
        // reports it.
        fileConvert = convertedFile
        Log.d(TAG, "onSuccess: ${convertedFile.absoluteFile}")
        // The listener may call back off the main thread, so the view changes and the player
        // are posted to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            binding.progressBarConvert.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
            binding.textRunAudioMergeBackground.visibility = View.GONE
            binding.textConvertTitle.text = resources.getText(R.string.save)
            binding.imageBack.setImageResource(R.drawable.ic_back)
            binding.linearSuccess.visibility = View.VISIBLE
            // Shows Utils.convertFileLenght applied to the file's size in bytes.
            binding.textBitrateResultMerge.text = Utils.convertFileLenght(convertedFile.length())
            binding.textNameAudioResult.text = convertedFile.name
            preparePreviewMusic(convertedFile)
        }
    }

    private fun preparePreviewMusic(convertedFile: File) {
        // A screen already left (run in background) gets no player.
        if (isFinishing || isDestroyed) return
        // MediaPlayer.create returns an already prepared player, so playback can start
        // immediately.
        mediaPlayer = MediaPlayer.create(this,Uri.fromFile(convertedFile))
        mediaPlayer!!.start()
        // The seek bar works in milliseconds, the same unit as duration and seekTo.
        findViewById<AppCompatSeekBar>(R.id.seekBar).max = mediaPlayer!!.duration
        mHandler = Handler()
        mHandler!!.post(mRunnable!!)
        findViewById<AppCompatSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek; the runnable's own progress updates arrive with fromUser
                // false and so don't seek back into the player.
                if(fromUser){
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.imagePlayPause.setOnClickListener {
            // Pausing shows ic_video_pause_black and resuming shows ic_video_play_black; on
            // completion the pause icon is shown too.
            if (mediaPlayer?.isPlaying == true){
                mediaPlayer!!.pause()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
            }else{
                mediaPlayer?.start()
                binding.imagePlayPause.setImageResource(R.drawable.ic_video_play_black)
            }
        }
        mediaPlayer?.setOnCompletionListener {
            binding.imagePlayPause.setImageResource(R.drawable.ic_video_pause_black)
        }
        // Set again here, so a screen that reaches the preview no longer asks before closing.
        isFinishingConvert = true
    }


    override fun onBackPressed() {
        checkBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    /**
     * Removing the callback ends the ticker loop. The player is stopped, released and nulled, so
     * the runnable and the play/pause handler, which use safe calls, then do nothing.
     */
    override fun onPause() {
        super.onPause()
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * For request code 99 with RESULT_OK, reads the id, display name and DATA1 column from the
     * first row of the returned contact URI. It then passes the number, the merged file and the
     * name to Utils.setRingtoneForContact, and the cursor is closed afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 99 && resultCode == RESULT_OK){
            val contactData = data!!.data
            val c: Cursor? = contentResolver.query(contactData!!, null, null, null, null)
            if (c!!.moveToFirst()) {
                val id: String = c.getString(
                    c
                        .getColumnIndex(ContactsContract.Contacts._ID)
                )
                val name: String = c.getString(
                    c
                        .getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                )
                val phoneNo: String = c.getString(
                    c
                        .getColumnIndex(
                            ContactsContract.Contacts.Data.DATA1
                        )
                )
                Utils.setRingtoneForContact(this,phoneNo,fileConvert,name)
            }
            c.close()
        }
    }
}
