/*
 * Works as a builder: with creates the instance and each setter returns it. extract reads every
 * lateinit field, so all eight setters must have run first, or the read throws
 * UninitializedPropertyAccessException. extract builds an ffmpeg argument array and passes it to
 * FFmpegKitWrapper.execFFmpegBinary together with the source path, output path and listener.
 */
package com.example.videotoaudioconvert.tools.audio

import android.content.Context
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import java.io.File

/**
 * Extracts the audio of a video between two "HH:mm:ss" positions, encoded in the given format
 * (one of ENCODERS' keys) at the given bitrate in kbps.
 */
class AudioExtractor private constructor(private val context: Context) {
    private lateinit var file: File
    private lateinit var outputPath: String
    private lateinit var outputFileName: String
    private lateinit var format: String
    private lateinit var quality: String
    private lateinit var trimStart: String
    private lateinit var trimEnd: String
    private lateinit var listener: FFmpegKitWrapper.FFmpegListener

    fun setFile(file: File) = apply { this.file = file }
    fun setOutputPath(outputPath: String) = apply { this.outputPath = outputPath }
    fun setOutputFileName(outputFileName: String) = apply { this.outputFileName = outputFileName }
    fun setFormat(format: String) = apply { this.format = format }
    fun setQuality(quality: String) = apply { this.quality = quality }
    fun setAudioTrimStart(trimStart: String) = apply { this.trimStart = trimStart }
    fun setAudioTrimEnd(trimEnd: String) = apply { this.trimEnd = trimEnd }
    fun setFfmpegListener(listener: FFmpegKitWrapper.FFmpegListener) = apply { this.listener = listener }

    fun extract() {
        val output = Utils.getConvertedFile(outputPath, outputFileName).path
        // Placed before -i, -ss and -to apply to reading the input; -vn drops the video, and -y
        // overwrites an existing output.
        val command = arrayOf<String?>(
            "-y", "-ss", trimStart, "-to", trimEnd, "-i", file.path, "-vn",
            "-c:a", ENCODERS.getValue(format.uppercase()), "-b:a", quality + "k", output
        )
        FFmpegKitWrapper.execFFmpegBinary(context, command, file.path, output, listener)
    }

    companion object {
        /**
         * The format is looked up in upper case, so "m4a" gives "aac"; a format not in the map
         * makes getValue throw before ffmpeg runs. quality "192" becomes "192k".
         */
        private val ENCODERS = mapOf(
            "MP3" to "libmp3lame", "AAC" to "aac", "M4A" to "aac", "WAV" to "pcm_s16le", "OGG" to "libvorbis"
        )

        fun with(context: Context) = AudioExtractor(context)
    }
}
