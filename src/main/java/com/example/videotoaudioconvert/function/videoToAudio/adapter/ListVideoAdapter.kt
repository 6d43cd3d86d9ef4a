/*
 * Shows videos as rows with a Glide-loaded thumbnail, title and duration, and reports a tapped
 * thumbnail through onVideoItemSelected. The list must come from the secondary constructor; the
 * no-argument constructor leaves arrVideoModel uninitialised, so getItemCount would throw. setData
 * swaps in a new list and takes a snapshot, and filter rebuilds the shown list from that snapshot,
 * so setData must run before filter can find anything.
 */
package com.example.videotoaudioconvert.function.videoToAudio.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.databinding.ItemListVideoViewBinding
import com.example.videotoaudioconvert.model.VideoModel
import java.util.Locale

class ListVideoAdapter() : RecyclerView.Adapter<ListVideoAdapter.ListVideoViewHolder>() {
    private lateinit var arrVideoModel: ArrayList<VideoModel>
    /**
     * Starts empty, so filter shows nothing until setData has filled it.
     */
    private var arrVideoCopy: List<VideoModel> = ArrayList()
    /**
     * Null means thumbnail taps are ignored.
     */
    var onVideoItemSelected: ((VideoModel) -> Unit)? = null
    var interstitialLoader = InterstitialLoader()

    constructor(arrVideoView: ArrayList<VideoModel>):this(){
        this.arrVideoModel = arrVideoView;
    }

    override fun getItemCount()  = arrVideoModel.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<VideoModel>){
        // This empties the list held before, which may belong to the caller, unless it is the list
        // given now. The copy gives filter a snapshot; before setData, filter finds nothing.
        if (arrVideoModel !== data) arrVideoModel.clear()
        arrVideoModel = data
        arrVideoCopy = ArrayList(arrVideoModel)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListVideoViewBinding.inflate(inflater,parent,false)
        return ListVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListVideoViewHolder, position: Int) {
        // The item is captured when the row is bound, so a tap reports the item shown at that
        // time.
        val itemVideo = arrVideoModel[position]
        holder.bind(itemVideo)

        holder.binding.imageVideo.setOnClickListener {
            onVideoItemSelected?.invoke(itemVideo);
        }
    }

    class ListVideoViewHolder(val binding: ItemListVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(videoModel: VideoModel) {
            // The image is scaled to fill the view and cropped at the edges.
            Glide.with(binding.root.context)
                .load(videoModel.videoUriImage)
                .centerCrop()
                .into(binding.imageVideo)

            binding.textNameVideo.text = videoModel.videoTitle
            binding.textDuraionVideo.text = videoModel.videoDuration
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(text: String) {
        // The shown list is cleared and refilled in place, so a caller holding the same list
        // object sees the filtered result.
        arrVideoModel.clear()
        if (text.isEmpty()) {
            arrVideoModel.addAll(arrVideoCopy)
        } else {
            val lowerCaseText = text.lowercase(Locale.getDefault())
            for (videoModel in arrVideoCopy) {
                // A null title or URI counts as no match. Matching is case-insensitive and by
                // substring, so "trip" matches the title "Road TRIP 2".
                if ((videoModel.videoTitle?.lowercase(Locale.getDefault())?.contains(lowerCaseText) == true) ||
                    (videoModel.videoUri?.lowercase(Locale.getDefault())?.contains(lowerCaseText) == true)
                ) {
                    arrVideoModel.add(videoModel)
                }
            }
        }
        notifyDataSetChanged()
    }

}
