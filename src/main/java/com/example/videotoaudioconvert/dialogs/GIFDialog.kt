/*
 * Shows a file in an AlertDialog titled Preview, with Glide loading the file's path into the
 * dialog_gif_preview layout. Callers use show, which stores the file in the companion and then
 * shows a new instance. onCreateDialog reads that file, but first replaces it with the path from
 * the state bundle when one was saved.
 */
package com.example.videotoaudioconvert.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R

import java.io.File

class GIFDialog : DialogFragment() {
    companion object {
        val TAG: String = "javaClass"
        /**
         * This value is shared by every instance. Before onCreateDialog runs it must be set,
         * either by show or from saved state, because reading an unset lateinit throws.
         */
        lateinit var file: File
        fun show(fragmentManager: FragmentManager, file: File) {
            this.file = file
            GIFDialog().show(fragmentManager, TAG)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("file")?.let { file = File(it) }
        val view = layoutInflater.inflate(R.layout.dialog_gif_preview, null)
        val imageView = view.findViewById<ImageView>(R.id.gif_view)
        val textView = view.findViewById<AppCompatTextView>(R.id.video_info)
        Glide.with(requireContext()).load(file.path).into(imageView)
        return AlertDialog.Builder(requireActivity())
            .setView(view)
            .setTitle("Preview")
            .setPositiveButton("Cancel") { dialog, which -> dismiss() }
            .create()
    }

    // The companion is empty again in a process restarted in the background, so the file is
    // kept with the dialog's saved state and read back in onCreateDialog.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("file", file.path)
    }
}
