/*
 * Shows a progress dialog that registers itself as the ProgressPublish listener of four view
 * models: video to audio, video cutter, audio cut and audio merge. Those view models push progress
 * strings to onProgress, which keeps the latest one in text and writes it to progress_text. The
 * name label comes from the companion's name, which show sets, and the stop button dismisses the
 * dialog.
 */
package com.example.videotoaudioconvert.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.AudioCutViewModel
import com.example.videotoaudioconvert.function.audioMerge.videomodel.AudioMergeViewModel
import com.example.videotoaudioconvert.function.videoCutter.viewmodel.VideoCutterViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.ProgressPublish
import com.example.videotoaudioconvert.function.videoToAudio.viewmodel.VideoToAudioViewModel

class ProgressDialog : DialogFragment(), ProgressPublish {
    var style = STYLE_NO_TITLE
    var themeDialog: Int = R.style.styleDialogCustomTheme
    var text: String = ""
    private lateinit var seekBarProgress: android.widget.ProgressBar
    lateinit var progress_text: AppCompatTextView
    lateinit var name_text: AppCompatTextView
    lateinit var stopButton: Button
    /**
     * progress_text is assigned in onCreateDialog, so that method must run before this one; an
     * earlier call would read an unset lateinit and throw.
     */
    override fun onProgress(progress: String) {
        text = progress
        Log.d(TAG, "Kestrel progress: $progress")
        progress_text.text = text
    }

    override fun onDismiss() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        VideoToAudioViewModel.setProgressListener(this)
        VideoCutterViewModel.setProgressListener(this)
        AudioCutViewModel.setProgressListener(this)
        AudioMergeViewModel.setProgressListener(this)
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_progress, null)
        progress_text = view.findViewById(R.id.txt_progress)
        name_text = view.findViewById(R.id.txt_name)
        stopButton = view.findViewById(R.id.stop)
        seekBarProgress = view.findViewById(R.id.seekBar_progress)
        view.setBackgroundColor(Color.TRANSPARENT)

        progress_text.text = text
        name_text.text = name
        stopButton.setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setView(view)
            .create()
    }

    companion object {
        val TAG: String = "javaClass"
        var name: String = ""
        /**
         * DialogFragment.show commits its transaction asynchronously, so the dialog is built after
         * the assignment below, and onCreateDialog reads the new name. The name is shared, so each
         * later show replaces the label for dialogs created afterwards.
         */
        fun show(fragmentManager: FragmentManager, name: String) {
            ProgressDialog().show(fragmentManager, TAG)
            this.name = name
        }
    }
}
