/*
 * Plays a video file in a dialog, shows its duration once the video is ready, and closes itself
 * when playback ends. The companion holds the file, a convert flag and a callback, shared by every
 * instance. A show call fills these before the fragment is created, and onCreateDialog reads them
 * to build either a Convert button that hands the file to the callback or a Cancel button. The
 * file path is also written to saved state so a recreated dialog can find it again.
 */
package com.example.videotoaudioconvert.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.callback.ICallBackConvertVideo
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils

import java.io.File

class VideoDialog : DialogFragment() {

    companion object {

        /**
         * Shared by every instance; it must be set by a show call or restored from saved state
         * before onCreateDialog runs, otherwise reading it throws.
         */
        lateinit var file: File

        private var convert: Boolean = false

        val TAG = "javaClass"

        private lateinit var callBackConvertVideo: ICallBackConvertVideo

        /**
         * Plain preview with no convert callback; clears the convert flag an earlier show call may
         * have set.
         */
        fun show(fragmentManager: FragmentManager, file: File) {
            VideoDialog.file = file
            convert = false
            VideoDialog().show(fragmentManager, TAG)
        }

        fun show(fragmentManager: FragmentManager, file: File, showConvert: Boolean, callBackConvertVideo: ICallBackConvertVideo) {
            VideoDialog.file = file
            convert = showConvert
            VideoDialog().show(fragmentManager, TAG)
            // show only commits a fragment transaction, so onCreateDialog runs later and this
            // callback is assigned before the Convert button exists.
            VideoDialog.callBackConvertVideo = callBackConvertVideo
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("file")?.let { file = File(it) }
        val view = layoutInflater.inflate(R.layout.dialog_video_preview, null)
        val videoView = view.findViewById<VideoView>(R.id.video_view)
        val tvInfo: AppCompatTextView = view.findViewById(R.id.video_info)
        videoView.setVideoPath(file.path)
        val mediaController = MediaController(requireActivity())
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        videoView.setOnCompletionListener {
            dismiss()
        }
        // The duration is only known once the video is prepared, so the text is filled in here
        // rather than right after setVideoPath.
        videoView.setOnPreparedListener {
            tvInfo.text =
                "Duration: " + Utils.milliSecondsToTimer(videoView.duration.toLong()) + "\n"
        }
        videoView.start()
        if (convert) {
            return AlertDialog.Builder(requireActivity())
                    .setView(view)
                    .setPositiveButton(getString(R.string.text_convert)) { _, _ ->
                        callBackConvertVideo.onCallConvertVideo(file)
                        dismiss()
                    }.create()

        } else {
            return AlertDialog.Builder(requireActivity()).setView(view).setPositiveButton("Cancel") { _, _ ->
                        dismiss()
                    }.create()
        }
    }

    // The companion is empty again in a process restarted in the background, so the file is
    // kept with the dialog's saved state and read back in onCreateDialog.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("file", file.path)
    }
}
