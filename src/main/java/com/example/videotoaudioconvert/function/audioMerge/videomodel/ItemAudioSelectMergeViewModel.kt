/*
 * Backs the plain merge list: it owns the MusicInfo list and builds one ListAudioMergeAdapter over
 * it with the item_list_audio_merge layout, passing itself in for per-row queries. A null list
 * becomes an empty ArrayList first, so adapter and view model share one instance. Both
 * getListAudioAdapter overloads return that same adapter, and the one taking a
 * CheckBoxAudioCallBack installs the callback before returning. Unlike the cut variant, row images
 * load from imagePath, and the artist is exposed as well.
 */
package com.example.videotoaudioconvert.function.audioMerge.videomodel

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.callback.CheckBoxAudioCallBack
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListAudioMergeAdapter
import com.example.videotoaudioconvert.model.MusicInfo

import java.io.File

class ItemAudioSelectMergeViewModel(private val context: Context, private var arrAudioView: ArrayList<MusicInfo>?) :
    ViewModel() {
    private lateinit var cutAdapter: ListAudioMergeAdapter
    init {
        init()
    }
    fun init() {
        if (arrAudioView == null) {
            arrAudioView = ArrayList()
        }
        cutAdapter = ListAudioMergeAdapter(context, R.layout.item_list_audio_merge, arrAudioView, this)
    }


    /**
     * Call this overload before handing the adapter to a RecyclerView if check-box events are
     * needed, since the plain overload installs nothing.
     */
    fun getListAudioAdapter(checkBoxCallBack: CheckBoxAudioCallBack): ListAudioMergeAdapter {
        cutAdapter.setOnCheckBoxCallBack(checkBoxCallBack)
        return cutAdapter;
    }

    fun getListAudioAdapter(): ListAudioMergeAdapter {
        return cutAdapter
    }

    fun getTitleAudio(position: Int): String {
        // An out-of-range position throws IndexOutOfBoundsException, and a null title throws at
        // the !!.
        return arrAudioView?.get(position)?.title!!
    }

    fun setImageAudio(imageVideo: ImageView, position: Int) {
        Glide.with(context)
            .load(arrAudioView?.get(position)?.imagePath)

            .centerCrop()
            .into(imageVideo)
    }

    fun getDurationAudio(position: Int): String {
        // The duration is returned as a String, so callers must parse it back to a number.
        return arrAudioView?.get(position)?.duration!!.toString()
    }
    /**
     * Returns the track's artist field.
     */
    fun getArtistAudio(position: Int): String {
        // The !! turns a missing artist into a NullPointerException for the caller.
        return arrAudioView?.get(position)?.artist!!
    }
    fun getFileAudio(position: Int): File {
        // java.io.File throws NullPointerException when filePath is null.
        return File(arrAudioView?.get(position)?.filePath)
    }
}
