/*
 * Reads every row of the MediaStore external video collection and turns each into a VideoModel
 * with title, formatted duration, thumbnail URI and file path. Each model is handed to the
 * callback as soon as it is built, so the list can grow row by row. Build the view model with the
 * secondary constructor before calling getAllVideoFile, since context and the callback are
 * lateinit. Models also pile up in videoArrayList, which is not cleared, so a second call appends
 * the same videos again.
 */
package com.example.videotoaudioconvert.function.videoToAudio.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.ViewModel

import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectVideoCallBack
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.util.Utility

class SelectVideoViewModel() : ViewModel() {
    private lateinit var context: Context
    private val videoArrayList = ArrayList<VideoModel>()
    private lateinit var selectVideoCallBack: SelectVideoCallBack

    constructor(context: Context, selectVideoCallBack: SelectVideoCallBack) : this() {
        this.context = context
        this.selectVideoCallBack = selectVideoCallBack
    }

    /**
     * getColumnIndex may return -1 for an absent column, which the Range lint flags; the query
     * asks for all columns (null projection).
     */
    @SuppressLint("Range")
    fun getAllVideoFile() {
        val contentResolver = context.contentResolver
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        //Query all videos on external storage
        val cursor = contentResolver.query(uri, null, null, null, null)
        // moveToFirst is false for an empty result, so no model is built and the callback is never
        // called.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                //Getting the string from column index
                val title =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                val duration =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                val id =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val filename =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                Log.d("Ynsuper", "String url$id")
                val videoModel = VideoModel()
                videoModel.videoTitle = title
                val uriImage = Uri.withAppendedPath(uri, "" + id)
                videoModel.videoUriImage = uriImage
                // An empty or null duration leaves the model's default "0"; otherwise the
                // millisecond value is formatted by Utility.timeConversion.
                if (!TextUtils.isEmpty(duration)) {
                    videoModel.videoDuration = Utility.timeConversion(duration.toLong())
                }
                // DATA holds the file path of the video.
                videoModel.videoUri = filename
                videoArrayList.add(videoModel)
                //recyclerview refresh
                reloadRecycleView(videoModel)
            } while (cursor.moveToNext()) //loop until all rows are read
        }
        // Runs also when no row was read, so the cursor is closed in that case too.
        cursor?.close()
    }

    private fun reloadRecycleView(videoModel: VideoModel) {
        selectVideoCallBack.reloadRecycleView(videoModel)
    }
}
