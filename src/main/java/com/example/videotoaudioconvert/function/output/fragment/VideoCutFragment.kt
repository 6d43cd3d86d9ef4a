/*
 * Finds every MediaStore video whose DATA path begins with the text from Utils.outputPath followed
 * by "video_cut". Each one becomes a VideoModel with a title, formatted duration, file path and
 * decoded micro thumbnail, shown in a two-column grid. onViewCreated calls configAdapter, which
 * looks up the views and fills arrListVideoOutput through getAllVideoFile. It then shows either
 * the empty-state text or the grid. getAllVideoFile clears and refills that same field, so each
 * call replaces the previous contents.
 */
package com.example.videotoaudioconvert.function.output.fragment

import android.content.Context
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.output.adapter.ListVideoOuputAdapter
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.util.Utility

/**
 * Shows videos stored under the output folder's "video_cut" as a two-column grid with micro
 * thumbnails.
 */
class VideoCutFragment : Fragment() {
    private val mContext: Context get() = requireContext()

    /**
     * Assigned only when at least one video is found; reading it before that throws.
     */
    private lateinit var ouputAdapter: ListVideoOuputAdapter
    private var recycleView: RecyclerView? = null
    private var textNothing: TextView? = null

    /**
     * Used only to build the base Uri that each row id is appended to.
     */
    private val APP_DATA_PATH = "/VideoToAudio"

    private var arrListVideoOutput: ArrayList<VideoModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_video_cut_output, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configAdapter(view)
    }

    /**
     * Returns the same list object held in arrListVideoOutput, not a copy.
     */
    fun getAllVideoFile(): ArrayList<VideoModel> {
        arrListVideoOutput.clear()

        val mExternalStorage = Environment.getExternalStorageDirectory().path
        val path: String = Utils.outputPath(mContext) + "video_cut"
        val resolver = mContext.contentResolver
        val downloadUri = Uri.parse(mExternalStorage + APP_DATA_PATH + "/video_cut")
        // The prefix goes straight into the SQL text with a trailing %, so any DATA value
        // beginning with that text matches.
        val selection = MediaStore.Video.Media.DATA + " LIKE '" + path + "%'"
        // A null projection returns all columns, which is why the indices below are looked up by
        // name.
        val cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection, null, null)
        // A null cursor, or moveToFirst returning false, leaves the list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val titleColumn =
                    cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                val durationColumn =
                    cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                val dataColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                val title = cursor.getString(titleColumn)
                val duration = cursor.getString(durationColumn)
                val id = cursor.getString(idColumn)
                val video = cursor.getString(dataColumn)
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                // proj[0] is DATA, so the thumbnail is decoded from the same path as video, once
                // per row, before the list is shown.
                val bitmap = ThumbnailUtils.createVideoThumbnail(
                    cursor.getString(cursor.getColumnIndex(proj[0])),
                    MediaStore.Images.Thumbnails.MICRO_KIND
                )
                val model = VideoModel()
                model.videoTitle = title
                // Appends the row id as a last path segment, e.g. id 42 gives the base path
                // followed by "/42".
                model.videoUriImage = Uri.withAppendedPath(downloadUri, "" + id)
                model.imageVideo = bitmap
                // Duration is parsed as milliseconds text; a row with no stored duration shows 0.
                model.videoDuration = Utility.timeConversion(duration?.toLong() ?: 0)
                model.videoUri = video
                arrListVideoOutput.add(model)
            } while (cursor.moveToNext())
        }
        // Closed after the loop whether or not any row matched.
        cursor?.close()
        return arrListVideoOutput
    }

    private fun configAdapter(view: View) {
        recycleView = view.findViewById(R.id.recycle_list_video_cut_output)
        textNothing = view.findViewById(R.id.text_nothing_item_video_cut)
        arrListVideoOutput = getAllVideoFile()
        if (arrListVideoOutput.size <= 0) {
            textNothing?.visibility = View.VISIBLE
            recycleView?.visibility = View.GONE
            return
        }
        textNothing?.visibility = View.GONE
        ouputAdapter = ListVideoOuputAdapter(mContext, arrListVideoOutput)
        // Lays the videos out two per row.
        recycleView!!.layoutManager = GridLayoutManager(context, 2)
        recycleView!!.adapter = ouputAdapter
    }

    companion object {
        fun newInstance(context: Context) = VideoCutFragment()
    }
}
