/*
 * Works as a builder with two ffmpeg jobs. trim needs the file, both times, the output path and
 * name, and the listener. generateImage needs only the file and the listener; the callback is
 * optional. Both jobs go through execFFmpegBinary.
 */
package com.example.videotoaudioconvert.tools.audio

import android.content.Context

import com.example.videotoaudioconvert.callback.FFMpegCallback
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper

import java.io.File

/**
 * Cuts an audio file between two "HH:mm:ss" positions, or draws its waveform to a PNG, with ffmpeg.
 */
class AudioTrimmer private constructor(private val context: Context) {
    private lateinit var audio: File
    private var callback: FFMpegCallback? = null
    private lateinit var listener: FFmpegKitWrapper.FFmpegListener
    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var outputPath: String
    private lateinit var outputFileName: String

    companion object {
        fun with(context: Context) = AudioTrimmer(context)
    }

    fun setFile(originalFile: File) = apply { audio = originalFile }
    fun setCallback(callback: FFMpegCallback) = apply { this.callback = callback }
    fun setFfmpegListener(listener: FFmpegKitWrapper.FFmpegListener) = apply { this.listener = listener }
    fun setStartTime(startTime: String) = apply { this.startTime = startTime }
    fun setEndTime(endTime: String) = apply { this.endTime = endTime }
    fun setOutputPath(outputPath: String) = apply { this.outputPath = outputPath }
    fun setOutputFileName(outputFileName: String) = apply { this.outputFileName = outputFileName }

    /**
     * The output keeps the source's format (same extension), so the streams are copied.
     */
    fun trim() {
        val output = Utils.getConvertedFile(outputPath, outputFileName).path
        // Placed after -i, -ss and -to act on the output: the input is read from its start and
        // packets before startTime are dropped.
        val command = arrayOf<String?>("-y", "-i", audio.path, "-ss", startTime, "-to", endTime, "-c", "copy", output)
        FFmpegKitWrapper.execFFmpegBinary(context, command, audio.path, output, listener)
    }

    /**
     * The PNG is reported to both the listener's finished and the callback's onSuccess.
     */
    fun generateImage(pngPath: String) {
        val command = arrayOf<String?>(
            "-y", "-i", audio.path, "-filter_complex", "showwavespic=s=1000x200:colors=0x2196F3", "-frames:v", "1", pngPath
        )
        // Each event is forwarded to listener, so setFfmpegListener must run before this call, as
        // for trim.
        FFmpegKitWrapper.execFFmpegBinary(context, command, audio.path, pngPath, object : FFmpegKitWrapper.FFmpegListener {
            override fun finished(fileOutputPath: String) {
                listener.finished(fileOutputPath)
                callback?.onSuccess(File(fileOutputPath), "image")
            }

            override fun onFailure(message: String) {
                listener.onFailure(message)
            }

            override fun onProgress(progress: Int) {
                listener.onProgress(progress)
            }
        })
    }
}
