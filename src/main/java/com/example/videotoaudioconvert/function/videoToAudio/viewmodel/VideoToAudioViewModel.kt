/*
 * Keeps one ProgressPublish listener in the companion object, shared by every instance.
 */
package com.example.videotoaudioconvert.function.videoToAudio.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.videotoaudioconvert.function.videoToAudio.callback.ProgressPublish

class VideoToAudioViewModel(context: Context) : ViewModel(){

    companion object {
        /**
         * Null until setProgressListener runs; a later call replaces the earlier listener.
         */
        var onProgress: ProgressPublish? = null
        fun setProgressListener(onProgress: ProgressPublish){
            this.onProgress = onProgress
        }
    }

}
