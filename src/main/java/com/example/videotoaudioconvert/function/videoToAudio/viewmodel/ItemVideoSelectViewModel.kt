/*
 * Serves one row of a video list: for a position, it returns that VideoModel's title and duration
 * and loads its thumbnail URI into an ImageView with Glide. The context and list are set once in
 * the init block, and every later call reads from them.
 */
package com.example.videotoaudioconvert.function.videoToAudio.viewmodel

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoAdapter
import com.example.videotoaudioconvert.model.VideoModel

class ItemVideoSelectViewModel(context: Context, arrVideoView: ArrayList<VideoModel>) : ViewModel() {
    private var context: Context
    private var arrVideoView: ArrayList<VideoModel> = ArrayList()
    private lateinit var cutAdapter: ListVideoAdapter
    val listVideos get() = cutAdapter

    init {
        this.context = context
        this.arrVideoView = arrVideoView
        this.init()
    }

    fun getTextVideo(position: Int): String {
        // Throws if the position is out of range or the title is null; a fresh VideoModel starts
        // with "None" rather than null.
        return arrVideoView[position].videoTitle!!
    }

    fun setImageVideoView(imageVideo: ImageView, position: Int) {
        // While the list is empty nothing is loaded and the ImageView keeps whatever it showed
        // before.
        if (arrVideoView != null && arrVideoView.size > 0) {
            Glide.with(context).load(arrVideoView[position].videoUriImage).centerCrop().into(
                imageVideo
            )
        }

    }
    fun getDurationVideo(position: Int) :String{
        // Holds text already formatted by the loader, or the default "0" when the row had no
        // duration.
        return arrVideoView[position].videoDuration!!
    }
    fun init() {

    }
}
