/*
 * Callback asking a listener to reload its list for one video.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

import com.example.videotoaudioconvert.model.VideoModel

interface SelectVideoCallBack {
    fun reloadRecycleView(videoModel : VideoModel)
}
