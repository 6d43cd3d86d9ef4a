/*
 * A single-method callback that hands a File to whatever implements it.
 */
package com.example.videotoaudioconvert.callback

import java.io.File

interface ICallBackConvertVideo {
    fun onCallConvertVideo(file : File)
}
