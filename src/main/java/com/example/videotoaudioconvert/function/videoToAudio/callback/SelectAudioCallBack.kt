/*
 * Callback asking a listener to reload its list with these audio items.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

import com.example.videotoaudioconvert.model.MusicInfo
import java.util.ArrayList

interface SelectAudioCallBack {
    fun reloadRecycleView(audio : ArrayList<MusicInfo>)
}
