/*
 * Shows the MediaStore audio rows whose path contains "audio_merge" in a vertical list, or an
 * empty-state text when none match. onViewCreated runs the query in getAllAudioFromDevice and
 * hands the result to configAdapterVideo. That method finds its own views through the fragment's
 * view, so it only works once onCreateView has returned a view. Because the load happens once per
 * view creation, files added later appear only after the view is rebuilt.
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
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.AudioUtil

class AudioMergeFragment : Fragment(), AudioUtil.LocalMediaLoadListener {
    /**
     * Each read calls requireContext, which throws when the fragment is detached.
     */
    private val mContext: Context get() = requireContext()

    private var recycleListVideo: RecyclerView? = null
    private var textNothing: TextView? = null
    private var outputAdapter: ListMusicOutputAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_audio_merge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configAdapterVideo(getAllAudioFromDevice(context!!))
    }

    /**
     * Maps each matching row to an AudioModel; a null cursor or zero rows gives an empty list.
     */
    fun getAllAudioFromDevice(context: Context):  MutableList<AudioModel>  {
        val tempAudioList:  MutableList<AudioModel> = ArrayList()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION
        )
        // No sort is passed, so the list follows provider order.
        val selection ="${MediaStore.Audio.Media.DATA} like ? "
        val selectionArgs = arrayOf(
            "%audio_merge%"
        )
        val c = context.contentResolver.query(uri,projection,selection,selectionArgs,null)
        if(c!=null){
            while (c.moveToNext()){
                val model =  AudioModel()
                // Indices 0 to 3 match the projection order: path, album, artist, duration.
                val path = c.getString(0)
                val album = c.getString(1)
                val artist = c.getString(2)
                val duration = c.getString(3)
                // Keeps the part after the last slash, e.g. "/x/audio_merge/b.mp3" becomes
                // "b.mp3"; without a slash, lastIndexOf is -1 and the whole path is kept.
                val name = path.substring((path.lastIndexOf("/") + 1))
                model.aName = name
                model.aAlbum = album
                model.aArtist = artist
                model.aPath = path;
                model.durationSong = duration
                tempAudioList.add(model)
            }
            c.close()
        }
        return tempAudioList;
    }

    /**
     * Views are looked up here through the nullable view, so with no view both stay null and the
     * safe calls below do nothing.
     */
    private fun configAdapterVideo(medias: MutableList<AudioModel>) {
        recycleListVideo = view?.findViewById(R.id.recycle_list_audio_merge)
        textNothing = view?.findViewById(R.id.text_nothing_item_audio_merge)
        // An empty list shows only the empty-state text; otherwise the list is made visible and
        // gets a vertical layout manager and the adapter.
        if (medias.size <= 0) {
            textNothing?.visibility = View.VISIBLE
            recycleListVideo?.visibility = View.GONE
            return
        }
        textNothing?.visibility = View.GONE
        recycleListVideo?.visibility = View.VISIBLE
        outputAdapter = ListMusicOutputAdapter(mContext, medias)
        recycleListVideo?.layoutManager = LinearLayoutManager(context)
        recycleListVideo?.adapter = outputAdapter
    }

    companion object {
        fun newInstance(context: Context) =
                AudioMergeFragment()
    }

    override fun loadComplete(medias: ArrayList<MusicInfo>?) {
    }
}
