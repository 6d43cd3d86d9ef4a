/*
 * Backs a list of audio tracks for cutting. It builds a ListAudioCutterAdapter over the track list
 * and passes itself to it, so each row can read title, artwork, duration, file and artist by
 * position. A null list is replaced with an empty one, so the adapter is never given null.
 */
package com.example.videotoaudioconvert.function.audioCutter.viewmodel

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.ActivityVideoCutterBinding
import com.example.videotoaudioconvert.function.audioCutter.adapter.ListAudioCutterAdapter
import com.example.videotoaudioconvert.model.MusicInfo

import java.io.File

class ItemAudioSelectCutViewModel(private val context: Context, private var arrAudioView:ArrayList<MusicInfo>?): ViewModel() {
    private lateinit var cutAdapter :ListAudioCutterAdapter
    /**
     * init runs during construction, so cutAdapter is ready before getListAudioAdapter is called.
     * Calling init again builds a new adapter over the same list.
     */
    init {
        init()
    }
    fun init(){
        if (arrAudioView ==null){
            arrAudioView =ArrayList()
        }
        cutAdapter =ListAudioCutterAdapter(context, R.layout.item_list_audio_cutter, arrAudioView,this)
    }
    fun setBinding(binding: ActivityVideoCutterBinding){

    }

    fun getListAudioAdapter() :ListAudioCutterAdapter{
       return cutAdapter
    }

    fun getTitleAudio(position: Int): String{
        // A null title throws NullPointerException, and a position outside the list throws
        // IndexOutOfBoundsException.
        return arrAudioView?.get(position)?.title !!
    }

    fun setImageAudio(imageVideo: ImageView,position: Int){
        Glide.with(context).load(arrAudioView?.get(position)?.imagePath).centerCrop().into(imageVideo)
    }

    fun getDurationAudio(position: Int): String{
        // duration is returned as its plain number text, with no time formatting.
        return arrAudioView?.get(position)?.duration!!.toString()
    }

    fun getFileAudio(position: Int): File {
        return File(arrAudioView?.get(position)?.filePath)
    }

    /**
     * Returns the track's `artist` field.
     */
    fun getArtistAudio(position: Int): String {
        return arrAudioView?.get(position)?.artist!!
    }
}
