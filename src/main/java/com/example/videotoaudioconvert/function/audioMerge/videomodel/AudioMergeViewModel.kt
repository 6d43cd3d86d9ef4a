/*
 * Drives the merge screen: it holds the selected tracks and hands them to ResultAudioMergeActivity
 * as an intent extra. As an FFMpegCallback it sends progress text to a static ProgressPublish
 * listener, dismisses that listener on failure or finish, and picks a result dialog from the
 * output type. setArrAudio must come before mergeAudio, or the extra is null. setProgressListener
 * must run before any onProgress, onFailure or onFinish call, because the listener is lateinit.
 * That listener lives in the companion, so every instance shares it.
 */
package com.example.videotoaudioconvert.function.audioMerge.videomodel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.blackbox.ffmpeg.examples.tools.OutputType
import com.example.videotoaudioconvert.callback.FFMpegCallback
import com.example.videotoaudioconvert.databinding.ActivityMergeAudioBinding
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.dialogs.GIFDialog
import com.example.videotoaudioconvert.dialogs.VideoDialog
import com.example.videotoaudioconvert.function.audioMerge.ResultAudioMergeActivity
import com.example.videotoaudioconvert.function.videoToAudio.callback.ProgressPublish
import com.example.videotoaudioconvert.model.MusicInfo

import java.io.File

class AudioMergeViewModel(private val context: Context) : ViewModel(), FFMpegCallback {
    private var binding: ActivityMergeAudioBinding? = null;
    private var arrAudio: ArrayList<MusicInfo>? = null

    fun mergeAudio() {
        val intent = Intent(context, ResultAudioMergeActivity::class.java)
        // The receiver must read the list back with exactly this key. The ArrayList goes through
        // the Serializable overload of putExtra, so its MusicInfo elements must be serializable.
        intent.putExtra(
            "EXTRA_AUIDO_MERGE_ARR_AUDIO",
            arrAudio,
        )
        context.startActivity(intent)
    }

    private fun showInProgressToast() {
        Toast.makeText(context, "Operation already in progress! Try again in a while.", Toast.LENGTH_SHORT).show()
    }

    fun setBinding(binding: ActivityMergeAudioBinding?) {
        this.binding = binding
    }

    fun setArrAudio(arrAudio: ArrayList<MusicInfo>?) {
        this.arrAudio = arrAudio
    }

    override fun onProgress(progress: String) {
        Log.i("devuser", "Running: $progress")
        // Throws UninitializedPropertyAccessException if setProgressListener has not been called
        // yet.
        onProgress.onProgress(progress)
    }

    /**
     * The toast always shows. A dialog only appears when type equals one of the three OutputType
     * constants, and each branch needs an AppCompatActivity context.
     */
    override fun onSuccess(convertedFile: File, type: String) {
        Toast.makeText(context, "Done!", Toast.LENGTH_SHORT).show()
        if (type == OutputType.TYPE_VIDEO) {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            VideoDialog.show(supportFragmentManager, convertedFile)
        } else if (type == OutputType.TYPE_AUDIO) {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            AudioDialog.show(supportFragmentManager, convertedFile)
        } else if (type == OutputType.TYPE_GIF) {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            GIFDialog.show(supportFragmentManager, convertedFile)
        }
    }

    override fun onFailure(error: Exception) {
        error.printStackTrace()
        Toast.makeText(context, "Error: " + error.message, Toast.LENGTH_SHORT).show();
        // Dismissing here closes the progress UI on failure whether or not onFinish follows.
        onProgress.onDismiss();
    }

    override fun onFinish() {
        onProgress.onDismiss()
    }

    companion object {
        /**
         * This is static and replaced by each setProgressListener call, so the most recently
         * registered listener receives callbacks from every instance.
         */
        lateinit var onProgress: ProgressPublish;

        fun setProgressListener(onProgress: ProgressPublish) {
            this.onProgress = onProgress
        }
    }
}
