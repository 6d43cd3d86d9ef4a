/*
 * Runs an ffmpeg command asynchronously through FFmpegKit and reports progress and the result to a
 * listener, using MediaMetadataRetriever to read media durations. execFFmpegBinary first installs
 * log and statistics callbacks, then starts the session. Each statistics update is turned into a
 * percentage of the input's duration, taken from getVideoDuration. The completion callback maps
 * the session return code to finished or onFailure, and on success it starts a background media
 * scan of the app's output location.
 */
package com.example.videotoaudioconvert.tools

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import java.util.Arrays
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FFmpegKitWrapper {
    const val TAG = "FFmpegKitWrapper"

    const val SUCCESS = 1
    const val FAILED = 2
    const val NONE = 3
    const val RUNNING = 4

    /**
     * Returns the duration of the media in milliseconds, or 0 if it can't be read.
     * */
    fun getVideoDuration(videoPath: String): Long {
        var duration = 0L
        try {
            val metaRetriever  = getMediaRetriever(
                videoPath
            );
            try {
                // The duration metadata is a string in milliseconds; a missing value, an
                // unparsable value or any earlier exception leaves the result at 0.
                val time = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (time != null) duration = time.toLong()
            } finally {
                // Released in finally so the retriever is freed even when extraction or parsing
                // throws.
                metaRetriever.release()
            }
        } catch (e: Exception) {
        }
        return duration
    }

    /**
     * With an empty path no data source is set, and a RuntimeException from setDataSource is
     * swallowed. Either way the caller gets a retriever that may have no source, and
     * getVideoDuration relies on its own catch to turn that into 0.
     */
    fun getMediaRetriever(videoPath: String): MediaMetadataRetriever {
        val metaRetriever = MediaMetadataRetriever()
        try {
            if (videoPath.isNotEmpty()) {
                metaRetriever.setDataSource(videoPath)
            }
        } catch (ex: RuntimeException) {
        }
        return metaRetriever
    }

    /**
     * @param context : context
     * @param command : ffmpeg arguments
     * @param inputPath : input media, used for the duration in progress updates
     * @param outputFilePath : path passed to the listener when finished
     * @param listener : receives progress, success and failure
     */
    fun execFFmpegBinary(
        context: Context,
        command: Array<String?>,
        inputPath: String,
        outputFilePath: String,
        listener: FFmpegListener
    ) {
        // These callbacks are registered on FFmpegKitConfig, which is global, so each call
        // replaces the callbacks installed by an earlier call.
        FFmpegKitConfig.enableLogCallback { log ->
            try {
                val message = log.message
                Log.d(TAG, message)
            } catch (ignored: Exception) {
            }
        }
        FFmpegKitConfig.enableStatisticsCallback { statistics ->
            try {
                val currentDuration = statistics.time
                // The input's metadata is read again on every statistics update rather than once
                // per command.
                val total = getVideoDuration(inputPath)
                // The progress value is the elapsed time divided by the total duration, scaled by
                // 100 and truncated to Int. For example, 30000 ms into a 60000 ms input gives 50.
                val progress = (currentDuration / total) * 100
                Log.d(TAG, "execFFmpegBinary: " + statistics.time + "  | " + total + " | " + progress.toInt())
                listener.onProgress(progress.toInt())
            } catch (ignored: Exception) {
            }
        }
        try {
            // The lambda runs when the session ends, not on the calling thread, so the listener
            // methods are invoked from FFmpegKit's completion callback.
            val executionId =
                FFmpegKit.executeAsync(command) { session ->
                    val returnCode = session.returnCode
                    if (returnCode.isSuccess) {
                        Log.d(
                            TAG,
                            "Finished command : ffmpeg " + Arrays.toString(command)
                        )
                        Log.d(TAG, "Finished outputFilePath $outputFilePath")
                        // The listener is told about success before the media scan below is
                        // started.
                        listener.finished(outputFilePath)

                        // The scan covers Utils.outputPath(context), not outputFilePath, and any
                        // error it raises is ignored.
                        GlobalScope.launch {
                            try {
                                MediaScannerConnection.scanFile(
                                    context, arrayOf(
                                        Utils.outputPath(context)
                                    ), null, null
                                )
                            } catch (e: Exception) {
                            }
                        }
                    } else if (returnCode.isCancel) {
                        Log.d(TAG, "Async command execution cancelled by user.")
                        val message =
                            String.format("Async command execution cancelled by user.")
                        listener.onFailure(message)
                    } else {
                        val message = String.format(
                            "Async command execution failed with returnCode=%s.",
                            returnCode
                        )
                        Log.d(TAG, message)
                        listener.onFailure(
                            String.format(
                                "Async command execution failed with returnCode=%s.",
                                returnCode
                            )
                        )
                    }
                }
            // The execution id is only logged. An exception from executeAsync is swallowed, and in
            // that case no listener method is called.
            val message = "execFFmpegMergeVideo executionId-$executionId"
            Log.d(TAG, message)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Receives the output path on success, a message on cancel or failure, and integer progress
     * values from the statistics callback.
     */
    interface FFmpegListener {
        fun finished(fileOutputPath: String)
        fun onFailure(message: String)
        fun onProgress(progress: Int)
    }
}
