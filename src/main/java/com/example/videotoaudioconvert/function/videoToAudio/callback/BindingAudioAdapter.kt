/*
 * Contract for adapters that take a replacement music list, which may be null.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

import com.example.videotoaudioconvert.model.MusicInfo
import java.util.ArrayList

interface BindingAudioAdapter<T> {
    fun setData(data: ArrayList<MusicInfo>?)
}
