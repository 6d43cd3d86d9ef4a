/*
 * Works as a builder like the other tools, so all four setters must run before merge. merge turns
 * the list into one -i pair per file, adds a concat filter that lists each input's audio stream,
 * and maps the filter's output to libmp3lame. The command then goes to execFFmpegBinary.
 */
package com.example.videotoaudioconvert.tools.audio

import android.content.Context

import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper

/**
 * Joins audio files end to end, in list order, into one MP3 with ffmpeg.
 */
class AudioMerger private constructor(private val context: Context) {
    private lateinit var audioList: ArrayList<MusicInfo>
    private lateinit var listener: FFmpegKitWrapper.FFmpegListener
    private lateinit var outputPath: String
    private lateinit var outputFileName: String

    companion object {
        fun with(context: Context) = AudioMerger(context)
    }

    fun setArrayListMerge(audioList: ArrayList<MusicInfo>) = apply { this.audioList = audioList }
    fun setOutputPath(outputPath: String) = apply { this.outputPath = outputPath }
    fun setOutputFileName(outputFileName: String) = apply { this.outputFileName = outputFileName }
    fun setFfmpegListener(listener: FFmpegKitWrapper.FFmpegListener) = apply { this.listener = listener }

    /**
     * The concat filter decodes every input, so any formats mix; progress is measured against the
     * first file.
     */
    fun merge() {
        val output = Utils.getConvertedFile(outputPath, outputFileName).path
        // For two files a and b, this gives [-i, a, -i, b].
        val inputs = audioList.flatMap { listOf("-i", it.filePath) }
        // For three files, this gives "[0:a][1:a][2:a]concat=n=3:v=0:a=1[a]", and the input order
        // sets the join order.
        val filter = audioList.indices.joinToString("") { "[$it:a]" } + "concat=n=${audioList.size}:v=0:a=1[a]"
        val command = arrayOf<String?>("-y") + inputs + arrayOf("-filter_complex", filter, "-map", "[a]", "-c:a", "libmp3lame", output)
        // audioList[0] is read unconditionally, so the list needs at least one entry.
        FFmpegKitWrapper.execFFmpegBinary(context, command, audioList[0].filePath, output, listener)
    }
}
