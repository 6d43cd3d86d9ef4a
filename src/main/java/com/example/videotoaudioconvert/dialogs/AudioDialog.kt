/*
 * Plays an audio file in a dialog as soon as the dialog is built, showing its name, an image
 * loaded with Glide, the duration, and a seek bar that follows playback. The file, name and image
 * are static fields read by onCreateDialog, so only one set of values exists at a time.
 * onCreateDialog creates the MediaPlayer, starts it and starts a loop on the main looper that
 * moves the seek bar. onDismiss ends that loop and then releases the player.
 */
package com.example.videotoaudioconvert.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.databinding.DialogAudioPreviewBinding
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils

import java.io.File

/**
 * Plays the file passed to show; name and image are set after show(), before the dialog is built,
 * and live in the companion like GIFDialog.file.
 */
class AudioDialog : DialogFragment() {
    companion object {
        /**
         * A fixed string, so every dialog opened through show uses this same fragment tag.
         */
        val TAG: String = "javaClass"
        lateinit var file: File
        private var name: String? = null
        private var image: String? = null

        fun show(fragmentManager: FragmentManager, file: File) {
            this.file = file
            // Cleared on each show, so a name or image from an earlier dialog is not carried into
            // this one.
            name = null
            image = null
            AudioDialog().show(fragmentManager, TAG)
        }

        fun setNameAudio(name: String?) {
            this.name = name
        }

        fun setImageAudio(image: String?) {
            this.image = image
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: DialogAudioPreviewBinding
    /**
     * Reschedules itself every 500 ms until onDismiss removes it; it is posted only after the
     * player exists, which is what the !! relies on.
     */
    private val progress = object : Runnable {
        override fun run() {
            binding.seekBar.progress = mediaPlayer!!.currentPosition
            handler.postDelayed(this, 500)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the file path that onSaveInstanceState wrote, before the file is read below.
        savedInstanceState?.getString("file")?.let { file = File(it) }
        binding = DialogAudioPreviewBinding.inflate(layoutInflater)
        binding.audioName.text = name ?: file.name
        Glide.with(requireContext()).load(image).into(binding.imageAudio)
        // MediaPlayer.create returns null when the file can't be opened; the dialog then still
        // shows, but nothing plays and the seek bar is not set up.
        mediaPlayer = MediaPlayer.create(requireContext(), Uri.fromFile(file))
        mediaPlayer?.let { player ->
            binding.seekBar.max = player.duration
            binding.videoInfo.text = "Duration: " + Utils.milliSecondsToTimer(player.duration.toLong())
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The progress loop also changes the bar, but with fromUser false, so only
                    // drags by the user seek the player.
                    if (fromUser) player.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            player.start()
            handler.post(progress)
        }
        // The positive button, labelled "Cancel", only dismisses, which runs onDismiss.
        return AlertDialog.Builder(requireActivity()).setView(binding.root).setPositiveButton("Cancel") { _, _ ->
            dismiss()
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The loop is removed before the player is released and nulled; a run still pending
        // afterwards would hit mediaPlayer!! on null.
        handler.removeCallbacks(progress)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // The companion is empty again in a process restarted in the background, so the file is
    // kept with the dialog's saved state and read back in onCreateDialog.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("file", file.path)
    }
}
