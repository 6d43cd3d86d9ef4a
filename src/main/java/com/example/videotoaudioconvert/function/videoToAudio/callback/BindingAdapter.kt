/*
 * Contract for adapters that replace their whole data with a video list.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

import com.example.videotoaudioconvert.model.VideoModel
import java.util.ArrayList

interface BindingAdapter<T> {
    fun setData(data: ArrayList<VideoModel>)
}
