/*
 * Reports a MusicInfo item to the listener together with a Boolean selection state.
 */
package com.example.videotoaudioconvert.callback

import com.example.videotoaudioconvert.model.MusicInfo

interface CheckBoxAudioCallBack {
    fun onSelectedAudio(music: MusicInfo, state: Boolean)
}
