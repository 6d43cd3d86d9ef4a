/*
 * Works as a builder, so all six setters must run before trim. trim builds the command with -ss
 * and -to before -i, encodes video with libx264 and audio with aac, and passes it to
 * execFFmpegBinary.
 */
package com.example.videotoaudioconvert.tools.video

import android.content.Context
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import java.io.File

/**
 * Cuts a video between two "HH:mm:ss" positions into an MP4, re-encoded so the cut is exact
 * rather than at the nearest keyframe.
 */
class VideoTrimmer private constructor(private val context: Context) {
    private lateinit var file: File
    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var outputPath: String
    private lateinit var outputFileName: String
    private lateinit var listener: FFmpegKitWrapper.FFmpegListener

    fun setFile(file: File) = apply { this.file = file }
    fun setStartTime(startTime: String) = apply { this.startTime = startTime }
    fun setEndTime(endTime: String) = apply { this.endTime = endTime }
    fun setOutputPath(outputPath: String) = apply { this.outputPath = outputPath }
    fun setOutputFileName(outputFileName: String) = apply { this.outputFileName = outputFileName }
    fun setFfmpegListener(listener: FFmpegKitWrapper.FFmpegListener) = apply { this.listener = listener }

    fun trim() {
        val output = Utils.getConvertedFile(outputPath, outputFileName).path
        // As input options, the two positions mark the range on the input's timeline; "00:00:05"
        // to "00:00:12" keeps 7 seconds.
        val command = arrayOf<String?>(
            "-y", "-ss", startTime, "-to", endTime, "-i", file.path,
            "-c:v", "libx264", "-c:a", "aac", output
        )
        FFmpegKitWrapper.execFFmpegBinary(context, command, file.path, output, listener)
    }

    companion object {
        fun with(context: Context) = VideoTrimmer(context)
    }
}
