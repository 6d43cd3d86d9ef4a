/*
 * Implementers must provide progress, failure and finish; onSuccess has an empty default body, so
 * overriding it is optional.
 */
package com.example.videotoaudioconvert.callback

import java.io.File

interface FFMpegCallback {
    fun onSuccess(convertedFile: File, type: String) {

    }

    fun onProgress(progress: String)
    fun onFailure(error: Exception)
    fun onFinish()
}
