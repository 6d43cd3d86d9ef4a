/*
 * Drives the audio cut screen. settingView takes the chosen track, names the output after its
 * title plus a timestamp, and ties the shared AudioPlayer, the CutMusicView handles and the time
 * labels to that one MusicInfo. Dragging the handles writes trimIn and trimOut back into the
 * MusicInfo, and cutAudio then hands it to ResultAudioCutActivity along with the name.
 * generateImageSound asks AudioTrimmer for a waveform PNG and shows it in the cut view's image.
 * binding must be set, and settingView must have run with a non-null track, before cutAudio,
 * toogleMusicPlayStop or generateImageSound, because they read the lateinit musicInfo.
 */
package com.example.videotoaudioconvert.function.audioCutter.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.Constants
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.callback.FFMpegCallback
import com.example.videotoaudioconvert.databinding.ActivityCutAudioBinding
import com.example.videotoaudioconvert.function.audioCutter.ResultAudioCutActivity
import com.example.videotoaudioconvert.function.audioMerge.AudioPlayer
import com.example.videotoaudioconvert.function.audioMerge.CutMusicView
import com.example.videotoaudioconvert.function.videoToAudio.callback.ProgressPublish
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.tools.audio.AudioTrimmer
import com.example.videotoaudioconvert.util.TimeFormatUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioCutViewModel(private val context: Context) : ViewModel(),FFMpegCallback {
    /**
     * The screen must set this before settingView runs, because most methods dereference it with
     * !! and throw while it is still null.
     */
    var binding: ActivityCutAudioBinding? = null
    /**
     * Holds the track given to settingView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var musicInfo:MusicInfo
    private var arrAudio:ArrayList<MusicInfo>?=null

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and reading it before
         * setProgressListener throws because it is lateinit.
         */
        lateinit var onProgress: ProgressPublish
        fun setProgressListener(onProgress: ProgressPublish) {
            AudioCutViewModel.onProgress = onProgress
        }
    }
    private fun showInProgressToast() {
        Toast.makeText(context,"Operation already in progress! Try again in a while.", Toast.LENGTH_SHORT).show()
    }

    override fun onFinish() {
    }

    override fun onProgress(progress: String) {
    }

    /**
     * Loads the produced file as an image into the cut view's waveform ImageView, and post queues
     * the Glide call on that view's UI thread.
     */
    override fun onSuccess(convertedFile: File, type: String) {
        Log.d("beta", "AudioCutViewModel onSuccess:${convertedFile.absolutePath}")
        Log.d("beta", "AudioCutViewModel onSuccess:${convertedFile.exists()}")
        Log.d("beta", "AudioCutViewModel onSuccess:${convertedFile.length()}")
        val binding = binding
        binding?.selectMusicCutView?.let { cutMusicView ->
            cutMusicView.findViewById<ImageView>(R.id.image_sound_wave)?.let { imageView ->
                imageView.post { Glide.with(context).load(Uri.fromFile(convertedFile)).into(imageView) }
            }
        }
    }

    override fun onFailure(error: Exception) {
        error.printStackTrace()
        Toast.makeText(context, "Error: " + error.message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    fun settingView(musicInfo: MusicInfo?){
        // The timestamp uses the pattern ddMMyyyy_HHmmss, so a track titled Song becomes Song_
        // followed by day, month, year, an underscore, then hour, minute and second, which keeps
        // cuts made at different seconds apart.
        val time =
            SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(
                Date()
            )
        // With a null track, the labels, the listeners and the stored musicInfo are all left as
        // they were.
        if (musicInfo !=null){
            this.musicInfo =musicInfo
            binding!!.audioName.text =musicInfo.title +"_"+time
            setAudioPlayerListener(musicInfo)
            setTextSeekbarChange(musicInfo)
            setOnSeekChange(musicInfo)
        }
    }

    private fun setAudioPlayerListener(playMusic: MusicInfo) {
        val selectMusicTime = binding!!.selectMusicTime

        // Each position update moves the cut view's indicator and shows the elapsed time against
        // trimOut, so the right side of the label follows the end of the selection rather than the
        // full length.
        AudioPlayer.getInstance(context).setPlayListener(object :
            AudioPlayer.OnPlayListener {
            override fun onMusicPlay() {

            }

            override fun onGetCurrentPos(curPos: Int) {
                binding!!.selectMusicCutView.setIndicator(curPos.toLong())
                selectMusicTime.text = TimeFormatUtil.formatUsToString2(
                    curPos.toLong()
                ) + "/" + TimeFormatUtil.formatUsToString2(playMusic.trimOut)
            }

            override fun onMusicStop() {
            }
        })
    }

    private fun setTextSeekbarChange(musicInfo: MusicInfo) {
        val selectMusicTime = binding!!.selectMusicTime
        val selectMusicName = binding!!.selectMusicName
        // This is delayed by 1000 ms so the cut view has been laid out first, because
        // setCutLayoutWidth reads its width and an Android view reports 0 before layout.
        binding!!.selectMusicCutView.postDelayed(Runnable {
            selectMusicName.text = musicInfo.title
        val rightTime = TimeFormatUtil.formatUsToString2(
            musicInfo.duration
        )
        // At first the time label shows the artist, and the player listener replaces that with
        // position text once playback reports.
        selectMusicTime.text = musicInfo.artist
        binding!!.selectMusicCutView.findViewById<TextView>(R.id.text_time_cut_duration).text =
            TimeFormatUtil.formatUsToString2(
                musicInfo.trimOut
            )
        binding!!.selectMusicCutView.findViewById<TextView>(R.id.text_time_cut_left).text =
            "00:00"
        binding!!.selectMusicCutView.findViewById<TextView>(R.id.text_time_cut_right).text =
            rightTime
            binding!!.selectMusicCutView.setRightHandleVisiable(true)
            // Durations are in microseconds, so MUSIC_MIN_DURATION keeps the selection at least one
            // second long.
            binding!!.selectMusicCutView.minDuration = Constants.MUSIC_MIN_DURATION
            binding!!.selectMusicCutView.setCutLayoutWidth(
                binding!!.selectMusicCutView.width
            )
            binding!!.selectMusicCutView.setCanTouchCenterMove(false)
            // The selection starts as the whole track, from 0 to duration, and reLayout applies
            // these values to the view.
            binding!!.selectMusicCutView.maxDuration = musicInfo.duration
            binding!!.selectMusicCutView.inPoint = 0
            binding!!.selectMusicCutView.outPoint = musicInfo.duration
            binding!!.selectMusicCutView.reLayout()
        }, 1000)
        // The Use button makes this track the player's current music and then starts playback.
        binding!!.selectMusicUseBtn.setOnClickListener {

            AudioPlayer.getInstance(
                context
            ).setCurrentMusic(
                musicInfo,
                true
            )

            AudioPlayer.getInstance(
                context
            ).startPlay()
        }
    }

    private fun setOnSeekChange( musicInfo: MusicInfo) {
        binding!!.selectMusicCutView
            .setOnSeekBarChangedListener(object :
                CutMusicView.OnSeekBarChanged {
                // While dragging, the duration label is the committed trimOut minus the new start,
                // so trimOut 30,000,000 µs and time 5,000,000 µs show 25 seconds.
                override fun onLeftValueChange(time: Long) {
                    if (musicInfo != null) {
                        binding!!.selectMusicCutView.findViewById<TextView>(
                            R.id.text_time_cut_left
                        ).text =
                            TimeFormatUtil.formatUsToString2(
                                time
                            )
                        binding!!.selectMusicCutView.findViewById<TextView>(
                            R.id.text_time_cut_duration
                        ).text = TimeFormatUtil.formatUsToString2(
                                musicInfo.trimOut - time
                            )
                    }
                }

                // The duration label here is the new end minus the trimIn committed at the last
                // release.
                override fun onRightValueChange(time: Long) {
                    if (musicInfo != null) {
                        binding!!.selectMusicCutView.findViewById<TextView>(
                            R.id.text_time_cut_right
                        ).text = TimeFormatUtil.formatUsToString2(time)
                        binding!!.selectMusicCutView.findViewById<TextView>(
                            R.id.text_time_cut_duration
                        ).text =
                            TimeFormatUtil.formatUsToString2(
                                time - musicInfo.trimIn
                            )
                    }
                }
                // trimIn and trimOut are written into the shared MusicInfo only on release, so the
                // drag callbacks above use the values from the previous release.
                override fun onUpTouched(
                    touch_left: Boolean,
                    left: Long,
                    right: Long
                ) {
                    if (musicInfo != null) {
                        musicInfo.trimIn = left
                        musicInfo.trimOut = right
                    }
                    // After the left handle is released, the indicator jumps to the new start, and
                    // if the track is marked as playing, playback seeks there too.
                    if (touch_left) {
                        if (musicInfo != null && musicInfo.isPlay) {
                            AudioPlayer.getInstance(
                                        context
                            ).seekPosition(left)
                        }
                        binding!!.selectMusicCutView.setIndicator(left)
                    }
                }

                // Moving the whole selection sends playback and the indicator to its new start,
                // but trimIn and trimOut are not updated here.
                override fun onCenterTouched(left: Long, right: Long) {
                    if (musicInfo != null && musicInfo.isPlay) {
                        AudioPlayer.getInstance(
                                        context
                        ).seekPosition(left)
                    }
                    binding!!.selectMusicCutView.setIndicator(left)
                }
            })
    }

    /**
     * This sends the MusicInfo with the trims from the last handle release, plus whatever text the
     * audioName view holds as the file name.
     */
    fun cutAudio() {
        val intent = Intent(context, ResultAudioCutActivity::class.java)
        intent.putExtra(
            "EXTRA_AUDIO_CUT_OBJECT",
            musicInfo
        )
        intent.putExtra(
            "EXTRA_AUDIO_CUT_NAME_FILE",
            binding!!.audioName.text.toString()
        )
        context.startActivity(intent)
    }
    /**
     * If the player is playing, this stops it. Otherwise it only calls setCurrentMusic, and unlike
     * the Use button no startPlay call follows.
     */
    fun toogleMusicPlayStop(){
        if (AudioPlayer.getInstance(context).isPlaying()) {
            AudioPlayer.getInstance(context).stopPlay()
        } else {
            AudioPlayer.getInstance(context).setCurrentMusic(musicInfo, true)
        }
    }

    fun stopMusicBackground() {
        AudioPlayer.getInstance(context).stopPlay()
    }
    private fun stopRunningProcess() {
    }
    fun generateImageSound() {
        this.stopRunningProcess()

        // Waveform images are kept in the app's private files folder under Image_sound, and its
        // direct files are removed first so old PNGs do not pile up.
        val folderPath = context.filesDir.absolutePath + "/Image_sound"
        val imageFolder = File(folderPath)

        deleteRecursive(imageFolder)

        // This object is also registered as the FFMpegCallback, so onSuccess above may load an
        // image as well. The output name uses the current millisecond time, so each run writes to
        // a new path.
        AudioTrimmer.with(context)
            .setFile(File(musicInfo.filePath))
            .setCallback(this)
            .setFfmpegListener(object : FFmpegKitWrapper.FFmpegListener {
                override fun onProgress(progress: Int) {
                }

                // Does the same loading as onSuccess but from a path string, and the safe calls
                // skip it when binding is null.
                override fun finished(fileOutputPath: String) {
                    binding?.let { binding ->
                        binding.selectMusicCutView?.let { cutMusicView ->
                            cutMusicView.findViewById<ImageView>(R.id.image_sound_wave)?.let { imageView ->
                                imageView.post { Glide.with(context).load(Uri.fromFile(File(fileOutputPath))).into(imageView) }
                            }
                        }
                    }
                }

                override fun onFailure(message: String) {
                    Log.d("beta", "AudioCutViewModel onFailure:${message}")
                }
            })
            .generateImage("$folderPath/${System.currentTimeMillis()}.png")
    }

    // Empties the folder's direct files, or creates the folder when it is not a directory yet.
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles())
            child.delete()
        else fileOrDirectory.mkdir()
    }
}
