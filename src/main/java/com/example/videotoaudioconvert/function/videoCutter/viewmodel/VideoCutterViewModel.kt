/*
 * Backs VideoCutterActivity: it holds the activity's binding, hides the trim view's own control
 * bar and listens to the FFmpeg runs the trim view reports. Progress, success and failure all go
 * to one ProgressPublish stored in the companion object. setProgressListener must therefore be
 * called before any callback arrives, or the lateinit access throws. On success, a dialog chosen
 * by output type shows the file. Trim positions are read from the trim view and divided down to
 * whole seconds.
 */
package com.example.videotoaudioconvert.function.videoCutter.viewmodel

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.blackbox.ffmpeg.examples.tools.OutputType
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.ActivityVideoCutterBinding
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.dialogs.GIFDialog
import com.example.videotoaudioconvert.dialogs.VideoDialog
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoCutAdapter
import com.example.videotoaudioconvert.function.videoToAudio.callback.ProgressPublish
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper

import java.io.File

class VideoCutterViewModel(
    var context: Context
) : ViewModel() {

    private var binding: ActivityVideoCutterBinding? = null
    private var mProgressDialog: ProgressDialog? = null
    var isShowCutView: Boolean = false
    /**
     * Must run before getTimeStart or getTimeEnd. A null binding throws at the !! here.
     */
    fun setBinding(binding: ActivityVideoCutterBinding?) {
        this.binding = binding
        binding!!.videoTrimView.findViewById<LinearLayout>(R.id.frame_layout_controll).visibility =
            View.GONE
        binding.videoTrimView.setFFmpegListener(listener)
    }

    private val listener: FFmpegKitWrapper.FFmpegListener = object : FFmpegKitWrapper.FFmpegListener {
        override fun onProgress(progress: Int) {
            showProgress(progress)
        }

        // Always reports a video result, since this screen only produces cut videos.
        override fun finished(fileOutputPath: String) {
            val convertedFile = File(fileOutputPath)
            showSuccess(convertedFile, OutputType.TYPE_VIDEO)
        }

        override fun onFailure(message: String) {
            showFailure(Exception(message))
        }
    }

    fun getDataVideoModel(intent: Intent): VideoModel? {
        return intent.getParcelableExtra(ListVideoCutAdapter.EXTRA_VIDEO_MODEL)
    }

    fun showProgress(progress: Int) {
        Log.i("DevLog", "Running: $progress")
        onProgress.onProgress(progress.toString())
    }

    fun showSuccess(convertedFile: File, type: String) {
        try {
            // If the cast fails, nothing after it runs: neither the toast, nor the dialog, nor
            // showFinish.
            val activity = context as AppCompatActivity
            Toast.makeText(context, "Done!", Toast.LENGTH_SHORT).show()
            // equals compares string contents. A type matching none of the three shows no dialog
            // but still dismisses progress.
            if (type.equals(OutputType.TYPE_VIDEO)) {
                VideoDialog.show(activity.supportFragmentManager, convertedFile)
            } else if (type.equals(OutputType.TYPE_AUDIO)) {
                AudioDialog.show(activity.supportFragmentManager, convertedFile)
            } else if (type.equals(OutputType.TYPE_GIF)) {
                GIFDialog.show(activity.supportFragmentManager, convertedFile)
            }
            showFinish()
        } catch (e: ClassCastException) {
            // The context is not an AppCompatActivity, so no dialog is shown
        }
    }


    fun showFailure(error: Exception) {
        error.printStackTrace()
        Toast.makeText(context, "Error: " + error.message, Toast.LENGTH_SHORT).show()
        // Hide progress indicator
        onProgress.onDismiss()
    }

    fun showFinish() {
        // Hide progress indicator
        onProgress.onDismiss()
    }

    fun getTimeStart(): Long {
        // Integer division drops the remainder, so a position of 90500 gives 90.
        return binding!!.videoTrimView.getLeftProgressPos() / 1000
    }

    fun getTimeEnd(): Long {
        return binding!!.videoTrimView.getRightProgressPos() / 1000
    }

    companion object {
        /**
         * Shared by every instance. The most recent setProgressListener call decides who receives
         * progress.
         */
        lateinit var onProgress: ProgressPublish
        fun setProgressListener(onProgress: ProgressPublish) {
            this.onProgress = onProgress
        }
    }
}
