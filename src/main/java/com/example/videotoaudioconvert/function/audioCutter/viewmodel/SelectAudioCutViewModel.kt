/*
 * Loads the device's audio files and hands them to a SelectAudioCallBack. Build it with the
 * secondary constructor, which sets the context and the callback. Then call getAllAudioFile, which
 * asks AudioUtil for audio media with this object as listener. When AudioUtil calls loadComplete,
 * the list goes on to the callback's reloadRecycleView.
 */
package com.example.videotoaudioconvert.function.audioCutter.viewmodel

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.example.videotoaudioconvert.Constants
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioCutterBinding
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectAudioCallBack
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.AudioUtil

class SelectAudioCutViewModel() : ViewModel(),
    AudioUtil.LocalMediaLoadListener {
    companion object {
        var ARR_AUDIO_SELECTED = "arr_audio_selected"
    }

    private lateinit var context:Context
    private lateinit var selectAudioCallBack: SelectAudioCallBack
    private var audioArrayList: ArrayList<MusicInfo>? = ArrayList<MusicInfo>()
    private var binding: ActivitySelectAudioCutterBinding? = null
    constructor(context:Context, selectCallBack: SelectAudioCallBack):this(){
        this.context = context
        this.selectAudioCallBack = selectCallBack
    }

    fun setBinding(binding: ActivitySelectAudioCutterBinding?) {
        this.binding = binding
    }

    fun setArrayMusic(audio: ArrayList<MusicInfo>?) {
        audioArrayList = audio
    }

    fun getAllAudioFile(){
        // The context must be an AppCompatActivity, or this cast throws ClassCastException. It
        // also throws if the no-argument constructor left context unset.
        val audioUtil = AudioUtil(context as AppCompatActivity)
        audioUtil.getMedias(Constants.MEDIA_TYPE_AUDIO,this)
    }

    override fun loadComplete(medias: ArrayList<MusicInfo>?) {
        // A null result is sent as an empty list, so the callback never receives null.
        selectAudioCallBack.reloadRecycleView(medias ?: arrayListOf())
    }

}
