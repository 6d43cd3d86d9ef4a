/*
 * Keeps one shared player for the whole process, holding one MusicInfo at a time. setCurrentMusic
 * stops and releases the previous track and then opens the new one. startPlay seeks to trimIn and
 * posts a loop that reads the position and ends playback at trimOut. stopPlay pauses, ends the
 * loop and tells the listener. The loop, the callers and the listener share the mediaPlayer and
 * music fields on the main looper.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.example.videotoaudioconvert.model.MusicInfo

import java.io.File

/**
 * Plays one track from trimIn to trimOut and reports the position, in microseconds, every 100 ms.
 */
class AudioPlayer private constructor(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    private var music: MusicInfo? = null
    private var listener: OnPlayListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progress = object : Runnable {
        override fun run() {
            // currentPosition is in milliseconds, and ×1000 turns it into microseconds to match
            // trimOut; 2500 ms becomes 2,500,000.
            val position = mediaPlayer!!.currentPosition * 1000L
            // Once trimOut is reached, playback stops and that position is not reported.
            if (position >= music!!.trimOut) {
                stopPlay()
                return
            }
            // Narrowed to Int for the listener; positions keep their value up to Int.MAX_VALUE
            // microseconds, about 35 minutes 47 seconds.
            listener?.onGetCurrentPos(position.toInt())
            handler.postDelayed(this, 100)
        }
    }

    companion object {
        private var instance: AudioPlayer? = null

        fun getInstance(context: Context): AudioPlayer {
            // Stores the application context, so the static instance holds no Activity.
            return instance ?: AudioPlayer(context.applicationContext).also { instance = it }
        }
    }

    fun setPlayListener(listener: OnPlayListener) {
        this.listener = listener
    }

    fun setCurrentMusic(music: MusicInfo, autoPlay: Boolean) {
        // Stopping first removes the loop, so it never reads the player that is released next.
        stopPlay()
        mediaPlayer?.release()
        this.music = music
        // Null when the file can't be played; play then does nothing.
        mediaPlayer = MediaPlayer.create(context, Uri.fromFile(File(music.filePath)))
        // If the file ends before a loop tick sees trimOut, completion still resets isPlay and
        // notifies the listener.
        mediaPlayer?.setOnCompletionListener { stopPlay() }
        if (autoPlay) startPlay()
    }

    /**
     * Starts from trimIn; does nothing while playing or without a playable track.
     */
    fun startPlay() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) return
        // trimIn is in microseconds and seekTo takes milliseconds; 1,500,000 becomes 1500.
        player.seekTo((music!!.trimIn / 1000).toInt())
        player.start()
        music!!.isPlay = true
        listener?.onMusicPlay()
        handler.post(progress)
    }

    fun stopPlay() {
        handler.removeCallbacks(progress)
        // The player is paused, not stopped, so it stays prepared and startPlay can seek and start
        // it again.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        music?.isPlay = false
        // The listener is notified on every call, including from setCurrentMusic when nothing was
        // playing.
        listener?.onMusicStop()
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying == true
    }

    fun seekPosition(timeUs: Long) {
        // Only moves the player; the loop and trimOut are not affected, and the microseconds are
        // converted to milliseconds.
        mediaPlayer?.seekTo((timeUs / 1000).toInt())
    }

    interface OnPlayListener {
        fun onMusicPlay()
        fun onGetCurrentPos(curPos: Int)
        fun onMusicStop()
    }
}
