/*
 * Runs a MediaStore.Files query for audio entries in a GlobalScope coroutine, which is not tied to
 * the activity's lifecycle. Each row whose path Utils.isSupport accepts becomes a MusicInfo
 * covering the whole file. The list is then passed to the listener on the main dispatcher.
 */
package com.example.videotoaudioconvert.util

import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity

import com.example.videotoaudioconvert.Constants
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the device's audio files from the media store; the list is delivered on the main thread.
 */
class AudioUtil(private val activity: AppCompatActivity) {
    companion object {
        const val APP_DATA_PATH = "/VideoToAudio"
    }

    /**
     * Reads the columns by index: Constants.PROJECTION, then artist (8) and album id (9).
     */
    fun getMedias(type: Int, listener: LocalMediaLoadListener) {
        // launch without a dispatcher runs on Dispatchers.Default, so the query runs off the main
        // thread.
        GlobalScope.launch {
            val medias = ArrayList<MusicInfo>()
            activity.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                Constants.PROJECTION + MediaStore.Audio.AudioColumns.ARTIST + MediaStore.Audio.AudioColumns.ALBUM_ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?",
                arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.toString()),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(1)
                    // != true also skips a row when isSupport returns null.
                    if (Utils.isSupport(path) != true) continue
                    // Column 5 is in milliseconds, and ×1000 gives microseconds; 180,000 ms
                    // becomes 180,000,000.
                    val duration = cursor.getLong(5) * 1000
                    val art = "content://media/external/audio/albumart/" + cursor.getLong(9)
                    // trimIn 0 and trimOut equal to the duration select the whole file; the
                    // album-art URI is used for both image and imagePath.
                    medias.add(MusicInfo(cursor.getString(7), cursor.getString(8), path, art, art, duration, 0, duration))
                }
            }
            // The list is delivered even when empty, and it is never null here.
            withContext(Dispatchers.Main) { listener.loadComplete(medias) }
        }
    }

    interface LocalMediaLoadListener {
        fun loadComplete(medias: ArrayList<MusicInfo>?)
    }
}
