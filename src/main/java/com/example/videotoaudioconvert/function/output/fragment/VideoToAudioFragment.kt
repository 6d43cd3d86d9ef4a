/*
 * Lists the MediaStore audio rows whose path contains "video_to_audio" vertically, or shows an
 * empty-state text if none match. After inflation, onViewCreated gets the rows from
 * getAllAudioFromDevice and passes them to configAdapterVideo. That method finds its views through
 * the fragment's view, which is why it runs from onViewCreated. The query runs once per view
 * creation, so later files show only after the view is recreated.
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

class VideoToAudioFragment : Fragment(), AudioUtil.LocalMediaLoadListener {
    /**
     * requireContext is called on every access and throws once the fragment is detached.
     */
    private val mContext: Context get() = requireContext()

    private var recycleListVideo: RecyclerView? = null
    private var textNothing: TextView? = null
    private var outputAdapter: ListMusicOutputAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_video_to_audio_output, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configAdapterVideo(getAllAudioFromDevice(context!!))
    }

    /**
     * Returns one AudioModel per matching row; the list is empty when the query gives no cursor or
     * no rows.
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
        // No sort order is passed, so rows keep provider order.
        val selection ="${MediaStore.Audio.Media.DATA} like ? "
        val selectionArgs = arrayOf(
            "%video_to_audio%"
        )
        val c = context.contentResolver.query(uri,projection,selection,selectionArgs,null)
        if(c!=null){
            while (c.moveToNext()){
                val model =  AudioModel()
                // Column positions follow the projection: 0 path, 1 album, 2 artist, 3 duration.
                val path = c.getString(0)
                val album = c.getString(1)
                val artist = c.getString(2)
                val duration = c.getString(3)
                // The name is what follows the last slash, so "/x/video_to_audio/c.mp3" yields
                // "c.mp3"; a slash-free path stays whole since the start index is 0.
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
     * Looks up both views through the nullable view, so without a view every call below is skipped
     * by the safe calls.
     */
    private fun configAdapterVideo(medias: MutableList<AudioModel>) {
        recycleListVideo = view?.findViewById(R.id.recycle_list_video_output)
        textNothing = view?.findViewById(R.id.text_nothing_item_video_to_audio)
        // An empty result shows only the empty-state text; otherwise the list is shown with a
        // vertical layout manager and the adapter.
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
        fun newInstance(context: Context) = VideoToAudioFragment()
    }

    override fun loadComplete(medias: ArrayList<MusicInfo>?) {
    }
}
