/*
 * Shows the tracks chosen for a merge as a reorderable list, where each row reads its title, cover
 * image and duration from ItemAudioSelectMergeCutViewModel by position. onMove and onSwipe (drag
 * and swipe) change arrAudioModel in place and then notify the RecyclerView. Rows take their data
 * from the view model's own list reference, so a reorder or removal only shows correctly while
 * both refer to the same ArrayList. The view model's init sets this up by passing its list into
 * the secondary constructor. The preview link opens AudioDialog for the row's file.
 */
package com.example.videotoaudioconvert.function.audioMerge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.callback.CheckBoxAudioCallBack
import com.example.videotoaudioconvert.databinding.ItemListAudioMergeCutBinding
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeCutViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.BindingAudioAdapter
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.DateUtil

import java.util.Collections

class ListAudioMergeCutAdapter() : RecyclerView.Adapter<ListAudioMergeCutAdapter.ListAudioViewHolder>(),
    BindingAudioAdapter<List<MusicInfo>> {
    private lateinit var binding: ItemListAudioMergeCutBinding
    private lateinit var itemAudioSelectViewModel: ItemAudioSelectMergeCutViewModel

    var arrAudioModel: ArrayList<MusicInfo>? = null
    var layoutId = 0
    private lateinit var context: Context
    private var mClickListener: AdapterView.OnItemClickListener? = null
    private val mDouyinMinDuration = 15 * 1000 * 1000L
    private var onCheckBoxCallBack: CheckBoxAudioCallBack? = null

    /**
     * Use this constructor: context and itemAudioSelectViewModel are lateinit and only set here,
     * so an adapter made with the empty primary constructor throws
     * UninitializedPropertyAccessException on its first bind or click.
     */
    constructor(
        context: Context, itemListAudioView: Int, arrAudioView: ArrayList<MusicInfo>?,
        itemAudioSelectViewModel: ItemAudioSelectMergeCutViewModel
    ) : this() {
        this.context = context
        this.arrAudioModel = arrAudioView
        this.layoutId = itemListAudioView
        this.itemAudioSelectViewModel = itemAudioSelectViewModel
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAudioMergeCutAdapter.ListAudioViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ListAudioViewHolder(binding)

    }

    /**
     * The list must be non-null before the RecyclerView asks for the count, or the !! throws.
     */
    override fun getItemCount() = arrAudioModel!!.size

    /**
     * A null argument throws at the !!. This replaces only the adapter's reference, and
     * notifyDataSetChanged rebinds every row.
     */
    override fun setData(data: ArrayList<MusicInfo>?) {
        arrAudioModel = data!!;
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListAudioMergeCutAdapter.ListAudioViewHolder, position: Int) {
        holder.apply {
            bind(itemAudioSelectViewModel, position)
        }
        holder.binding.textPreview.setOnClickListener {
            // The position is read again at click time because drags and swipes shift rows after
            // binding, which makes the onBindViewHolder position stale.
            val position = holder.bindingAdapterPosition
            // Casting context to AppCompatActivity requires that the adapter was built with an
            // activity context, or this throws ClassCastException.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            AudioDialog.show(supportFragmentManager, itemAudioSelectViewModel.getFileAudio(position))
            AudioDialog.setNameAudio(arrAudioModel?.get(position)?.title);
            AudioDialog.setImageAudio(arrAudioModel?.get(position)?.image);
        }
        holder.binding.imageDrag.setOnClickListener {
            Toast.makeText(context, context.getString(R.string.text_hold_and_drag), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves one item by swapping neighbours, so the items in between shift by one. For example,
     * from 1 to 3 swaps (1,2) then (2,3), and from 3 to 1 swaps (3,2) then (2,1).
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(arrAudioModel, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(arrAudioModel, i, i - 1)
            }
        }
        // The notification comes after the swaps so the animation matches the list already in its
        // new order.
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The direction is ignored, and removeAt mutates the list that the view model also reads.
     */
    fun onSwipe(position: Int, direction: Int) {
        arrAudioModel?.removeAt(position)
        notifyItemRemoved(position)
    }

    class ListAudioViewHolder(val binding: ItemListAudioMergeCutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemAudioSelectMergeCutViewModel, position: Int?) {
            // A null position throws at the !!.
            viewModel.setImageAudio(binding.selectMusicImage, position!!);
            binding.selectMusicName.text = viewModel.getTitleAudio(position)
            // getDurationAudio returns a String that toLong parses back. The division by 1,000,000
            // is integer division, so 185,700,000 becomes 185 before formatting.
            binding.selectMusicTime.text =
                DateUtil.convertSecondsToTime((viewModel.getDurationAudio(position).toLong() / 1000000))
        }
    }

    companion object {
        val EXTRA_VIDEO_MODEL = "extra_video_model"
    }
}
