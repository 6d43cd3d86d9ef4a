/*
 * Wraps a list of VideoModel items for a ListVideoCutAdapter, which receives this object and reads
 * each row's title, thumbnail and duration by position. The adapter is built once during
 * construction. Positions must be valid list indices, and a null title or duration throws through
 * !!.
 */
package com.example.videotoaudioconvert.function.videoCutter.viewmodel

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoCutAdapter
import com.example.videotoaudioconvert.model.VideoModel

class ItemVideoSelectCutViewModel(private var context: Context, private var arrVideoView: ArrayList<VideoModel>) : ViewModel() {
    private lateinit var cutAdapter: ListVideoCutAdapter

    init {
        init()
    }

    /**
     * Calling this again replaces the adapter, so an adapter already returned by getListVideos is
     * no longer the one held here.
     */
    fun init() {
        cutAdapter = ListVideoCutAdapter(context, R.layout.item_list_video_view, arrVideoView, this)
    }

    fun getListVideos(): ListVideoCutAdapter {
        return cutAdapter
    }

    fun getTextVideo(position: Int): String {
        return arrVideoView[position].videoTitle!!
    }

    fun setImageVideoView(imageVideo: ImageView, position: Int) {
        Glide.with(context)
            .load(arrVideoView[position].videoUriImage)
            .centerCrop()
            .into(imageVideo)
    }

    fun getDurationVideo(position: Int): String {
        return arrVideoView[position].videoDuration!!
    }

}
