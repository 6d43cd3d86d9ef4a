/*
 * Lists audio files from the shared MediaStore audio table whose path contains "audio_cutter", or
 * shows an empty-state text when there are none. onViewCreated stores the RecyclerView first, then
 * passes the rows from getAllAudioFromDevice to configAdapterVideo, which relies on that field
 * already being set. The query runs once per view creation, so the list is not refreshed while the
 * view lives.
 */
package com.example.videotoaudioconvert.function.output.fragment

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.output.adapter.ListMusicOutputAdapter
import com.example.videotoaudioconvert.model.AudioModel

class AudioCutterFragment : Fragment() {
    /**
     * Resolved through requireContext on every read, so it throws if the fragment is not attached.
     */
    private val mContext: Context get() = requireContext()

    private var recycleListAudioCutter: RecyclerView? = null
    private var outputAdapter: ListMusicOutputAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_audio_cutter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycleListAudioCutter = view.findViewById(R.id.recycle_list_audio_cutter)
        configAdapterVideo(getAllAudioFromDevice(context!!))
    }

    /**
     * Builds one AudioModel per matching row and returns an empty list when the query gives no
     * cursor or no rows.
     */
    fun getAllAudioFromDevice(context: Context): MutableList<AudioModel> {
        val tempAudioList: MutableList<AudioModel> = ArrayList()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION
        )
        // The path pattern is bound through selectionArgs, and the query carries no sort, so rows
        // come in provider order.
        val selection = "${MediaStore.Audio.Media.DATA} like ? "
        val selectionArgs = arrayOf(
            "%audio_cutter%"
        )
        val c = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (c != null) {
            while (c.moveToNext()) {
                val model = AudioModel()
                // Column indices follow the projection order: 0 path, 1 album, 2 artist, 3
                // duration.
                val path = c.getString(0)
                val album = c.getString(1)
                val artist = c.getString(2)
                val duration = c.getString(3)
                // The name is the text after the last slash, so "/music/audio_cutter/a.mp3" gives
                // "a.mp3"; a path with no slash is kept whole because lastIndexOf returns -1 and
                // the substring starts at 0.
                val name = path.substring((path.lastIndexOf("/") + 1))
                model.aName = name
                model.aAlbum = album
                model.aArtist = artist
                model.aPath = path
                model.durationSong = duration
                tempAudioList.add(model)
            }
            c.close()
        }
        return tempAudioList
    }

    /**
     * With no rows, only the empty-state text is shown; otherwise the text is hidden and the list
     * is shown with a vertical LinearLayoutManager and the adapter.
     */
    private fun configAdapterVideo(arrListMusic: MutableList<AudioModel>) {
        if (arrListMusic.size <= 0) {
            view!!.findViewById<TextView>(R.id.text_nothing_item_audio_cutter).visibility = View.VISIBLE
            recycleListAudioCutter?.visibility = View.GONE
            return
        }
        view!!.findViewById<TextView>(R.id.text_nothing_item_audio_cutter).visibility = View.GONE
        recycleListAudioCutter?.visibility = View.VISIBLE
        outputAdapter = ListMusicOutputAdapter(mContext, arrListMusic)
        val layoutManager = LinearLayoutManager(mContext)
        recycleListAudioCutter!!.layoutManager = layoutManager
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        recycleListAudioCutter!!.setHasFixedSize(true)
        recycleListAudioCutter!!.adapter = outputAdapter

    }

    companion object {
        fun newInstance(context: Context) =
            AudioCutterFragment()
    }
}
