/*
 * Backs the merge-cut list: it owns the MusicInfo list and builds a ListAudioMergeCutAdapter over
 * that same list, passing itself in. The adapter's rows then call back here by position for title,
 * image, duration and file. A null list becomes an empty ArrayList before the adapter is built, so
 * both objects always share one list instance.
 */
package com.example.videotoaudioconvert.function.audioMerge.videomodel

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.audioMerge.adapter.ListAudioMergeCutAdapter
import com.example.videotoaudioconvert.model.MusicInfo

import java.io.File

class ItemAudioSelectMergeCutViewModel(private val context: Context, private var arrVideoView: ArrayList<MusicInfo>?) :
    ViewModel() {
    private lateinit var cutAdapter: ListAudioMergeCutAdapter

    /**
     * This runs after the constructor properties are assigned, so cutAdapter is ready before
     * getListAudioAdapter can be called.
     */
    init {
        init()
    }

    fun init() {
        if (arrVideoView == null) {
            arrVideoView = ArrayList()
        }
        cutAdapter = ListAudioMergeCutAdapter(context, R.layout.item_list_audio_merge_cut, arrVideoView, this)
    }

    fun getListAudioAdapter(): ListAudioMergeCutAdapter {
        return cutAdapter;
    }

    fun getTitleAudio(position: Int): String {
        // An out-of-range position throws IndexOutOfBoundsException, and a null title throws at
        // the !!.
        return arrVideoView?.get(position)?.title!!
    }

    fun setImageAudio(imageVideo: ImageView, position: Int) {
        Glide.with(context)
            .load(arrVideoView?.get(position)?.image)

            .centerCrop()
            .into(imageVideo)
    }

    fun getDurationAudio(position: Int): String {
        // Returned as a String, which the adapter parses back with toLong before converting.
        return arrVideoView?.get(position)?.duration!!.toString()
    }

    fun getFileAudio(position: Int): File {
        // java.io.File throws NullPointerException when filePath is null.
        return File(arrVideoView?.get(position)?.filePath)
    }
}
