/*
 * Listener for progress reported as text and for a dismiss notice.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

interface ProgressPublish {
    fun onProgress(progress:String)
    fun onDismiss()
}
