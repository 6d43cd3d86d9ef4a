/*
 * Backs a RecyclerView list of videos that can be narrowed by a search string. setData stores the
 * list to show and a snapshot copy of it. filter then rebuilds the shown list from that snapshot,
 * so setData must run before filter. Each row's thumbnail, name and duration come from the shared
 * ItemVideoSelectCutViewModel, looked up by row position. A tap on the thumbnail passes the
 * VideoModel at that position in the shown list to onClickVideoModel.
 */
package com.example.videotoaudioconvert.function.videoToAudio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.databinding.ItemListVideoViewBinding
import com.example.videotoaudioconvert.function.videoCutter.viewmodel.ItemVideoSelectCutViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.BindingAdapter
import com.example.videotoaudioconvert.model.VideoModel
import java.util.ArrayList
import java.util.Locale

class ListVideoCutAdapter() : RecyclerView.Adapter<ListVideoCutAdapter.ListVideoViewHolder>(),
    BindingAdapter<ArrayList<VideoModel>> {

    companion object{
        val EXTRA_VIDEO_MODEL = "extra_video_model"
    }
    /**
     * This is the list on screen. After setData it is the caller's own list object, so the clear
     * and add calls in filter also change that list.
     */
    private lateinit var arrVideoModel : ArrayList<VideoModel>
    var layoutId: Int = 0
   /**
    * Unfiltered snapshot taken in setData. filter reads only from it, so a narrow search never
    * loses items for a later, wider one.
    */
   private lateinit var arrVideoCopy: ArrayList<VideoModel>
    var onClickVideoModel: ((VideoModel) -> Unit)? = null
    private lateinit var itemVideoSelectViewModel: ItemVideoSelectCutViewModel
    private lateinit var context: Context
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row.
     */
    private lateinit  var binding: ItemListVideoViewBinding

    constructor(
        context: Context,
        itemListVideoView: Int,
        arrVideoView: ArrayList<VideoModel>,
        itemVideoSelectViewModel: ItemVideoSelectCutViewModel
    ) : this() {
        this.context = context
        this.arrVideoModel = arrVideoView
        this.layoutId = itemListVideoView
        this.itemVideoSelectViewModel = itemVideoSelectViewModel
    }

    class ListVideoViewHolder(val binding: ItemListVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemVideoSelectCutViewModel, position: Int?) {
            val imageVideo = binding.imageVideo
            // Row content comes from the view model by adapter position, not from arrVideoModel.
            viewModel.setImageVideoView(imageVideo, position!!)
            binding.textNameVideo.text = viewModel.getTextVideo(position)
            binding.textDuraionVideo.text = viewModel.getDurationVideo(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This succeeds only when layoutId inflates the layout that ItemListVideoViewBinding
        // binds.
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return ListVideoViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: ArrayList<VideoModel>) {
        arrVideoModel = data
        arrVideoCopy = ArrayList(arrVideoModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListVideoViewHolder, position: Int) {
        holder.bind(itemVideoSelectViewModel, position)
        holder.binding.imageVideo.setOnClickListener {
            // The position is captured at bind time, but arrVideoModel is indexed only when the
            // thumbnail is tapped.
            onClickVideoModel?.invoke(arrVideoModel[position])
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun filter(text: String?) {
        arrVideoModel.clear()
        // Empty text restores every item from the snapshot.
        if (text!!.isEmpty()) {
            arrVideoModel.addAll(arrVideoCopy)
        } else {
            // Both sides are lowercased with the default locale, so "Clip" matches a title such as
            // "My CLIP.mp4".
            val lowerCaseText = text.lowercase(Locale.getDefault())
            for (item in arrVideoCopy) {
                if (item.videoTitle!!.lowercase(Locale.getDefault()).contains(lowerCaseText) || item.videoUri!!.lowercase(Locale.getDefault()).contains(lowerCaseText)) {
                    arrVideoModel.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return arrVideoModel.size
    }

}
