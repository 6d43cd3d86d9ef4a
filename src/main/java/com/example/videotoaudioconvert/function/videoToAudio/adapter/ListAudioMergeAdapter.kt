/*
 * Shows audio files as selectable rows for a merge, each with image, title, duration and artist,
 * and a checkbox whose state comes from arrChecked. Row content is read through
 * ItemAudioSelectMergeViewModel by position, while checkbox matching, the preview dialog and
 * filtering read arrAudioModel, so both must list the same items in the same order. setData stores
 * the list and a snapshot in arrAudioCopy; filter rebuilds arrAudioModel in place from that
 * snapshot. Checkbox clicks go out through the callback from setOnCheckBoxCallBack, which must be
 * set before any click.
 */
package com.example.videotoaudioconvert.function.videoToAudio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.callback.CheckBoxAudioCallBack
import com.example.videotoaudioconvert.databinding.ItemListAudioMergeBinding
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.BindingAudioAdapter
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.DateUtil
import java.util.Locale

/**
 * Rows of audio items for merging. A row is ticked when a MusicInfo in arrChecked has the same
 * filePath as that position in arrAudioModel.
 */
class ListAudioMergeAdapter() :
    RecyclerView.Adapter<ListAudioMergeAdapter.ListAudioViewHolder>(),
    BindingAudioAdapter<List<MusicInfo>> {

    private lateinit var onCheckBoxCallBack: CheckBoxAudioCallBack
    private lateinit var context: Context
    /**
     * The list on screen; filter clears and refills this same object, so a caller sharing it sees
     * the changes.
     */
    var arrAudioModel: ArrayList<MusicInfo>? = null
    /**
     * Items reported as selected; compared by filePath, not by identity.
     */
    var arrChecked: ArrayList<MusicInfo>? = null
    /**
     * Snapshot taken in setData; filter needs it, so filter can only run after setData.
     */
    var arrAudioCopy:  ArrayList<MusicInfo>? = null
    var layoutId: Int = 0
    /**
     * Overwritten by each onCreateViewHolder call; each holder keeps its own binding, which is
     * what the row code uses.
     */
    private lateinit var binding: ItemListAudioMergeBinding

    private lateinit var itemAudioSelectViewModel: ItemAudioSelectMergeViewModel

    constructor(
        context:Context,
        itemListAudioView: Int,
        arrAudioView: ArrayList<MusicInfo>?,
        itemAudioSelectViewModel: ItemAudioSelectMergeViewModel
    ) : this() {
        this.context = context
        this.arrAudioModel = arrAudioView
        this.layoutId = itemListAudioView
        this.itemAudioSelectViewModel = itemAudioSelectViewModel
    }

    fun setOnCheckBoxCallBack(onCheckBoxCallBack: CheckBoxAudioCallBack) {
        this.onCheckBoxCallBack = onCheckBoxCallBack
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListAudioMergeAdapter.ListAudioViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This succeeds only when layoutId inflates the ItemListAudioMergeBinding layout.
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return ListAudioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Throws if no list was given by the constructor or setData.
        return arrAudioModel!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: ArrayList<MusicInfo>?) {
        // Null data throws here, before anything changes.
        arrAudioModel = data!!
        arrAudioCopy = ArrayList(arrAudioModel!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ListAudioViewHolder, position: Int) {

        // Rows are recycled, so the tick is reset first; otherwise a reused row would keep the
        // previous item's state.
        holder.binding.checkSelected.isChecked = false
        if (arrChecked != null) {
            if (arrChecked!!.size > 0) {
                for (i in arrChecked!!) {
                    if (i.filePath == arrAudioModel!![position].filePath) {
                        holder.binding.checkSelected.isChecked = true
                    }
                }
            }
        }

        holder.bind(itemAudioSelectViewModel, position)

        holder.binding.imageAudio.setOnClickListener {
        }

        holder.binding.relativeItem.setOnClickListener {
            // The constructor's context must be an AppCompatActivity, or this cast throws on
            // click.
            val act = context as AppCompatActivity
            // A destroyed activity's fragment manager cannot show the dialog, so the click does
            // nothing then.
            if (!act.isDestroyed) {
                AudioDialog
                    .show(
                        act.supportFragmentManager,
                        itemAudioSelectViewModel.getFileAudio(position)
                    )
                AudioDialog.setNameAudio(arrAudioModel?.get(position)?.title)
                AudioDialog.setImageAudio(arrAudioModel?.get(position)?.image)
            }
        }

        holder.binding.checkSelected.setOnClickListener {
            // The checkbox toggles itself before this listener runs, so the value passed is the
            // new state.
            onCheckBoxCallBack.onSelectedAudio(
                arrAudioModel!![position],
                holder.binding.checkSelected.isChecked
            )
        }
    }

    class ListAudioViewHolder(val binding: ItemListAudioMergeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemAudioSelectMergeViewModel, position: Int?) {
            val imageView = binding.imageAudio
            viewModel.setImageAudio(imageView, position!!)
            binding.textNameAudio.text = viewModel.getTitleAudio(position)
            try {
                // The duration is divided by 1,000,000 with integer division before conversion, so
                // 215,400,000 becomes 215 seconds; any exception is printed and the text keeps
                // what it showed before.
                binding.textAudioDuration.text = DateUtil.convertSecondsToTime(
                    (viewModel.getDurationAudio(position).toLong() / 1000000)
                ) + " | " + viewModel.getArtistAudio(position)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever filter or setData moves it.
        return position.toLong()
    }


    fun setListAvaiable(listAvaiable: ArrayList<MusicInfo>?) {
        if (arrChecked != null) {
            // The old list object is emptied before being replaced, including when the same list
            // is passed again.
            arrChecked!!.clear()
        }
        this.arrChecked = listAvaiable
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(text: String?) {
        arrAudioModel!!.clear()
        // A null text throws here, after arrAudioModel has already been cleared.
        if (text!!.isEmpty()) {
            arrAudioModel!!.addAll(arrAudioCopy!!)
        } else {
            val lowerCaseText = text.lowercase(Locale.getDefault())
            for (audioModel in arrAudioCopy!!) {
                // Matching is case-insensitive and by substring: "rock" matches the title "Classic
                // ROCK". Title, artist and filePath must all be non-null, or this throws.
                if (audioModel.title!!.lowercase(Locale.getDefault()).contains(lowerCaseText) || audioModel.artist!!.lowercase(Locale.getDefault())
                        .contains(lowerCaseText) || audioModel.filePath!!.lowercase(Locale.getDefault())
                        .contains(lowerCaseText)
                ) {
                    arrAudioModel!!.add(audioModel)
                }
            }
        }
        Log.d("AppDev: ", "text filter: " + text + "--- size: " + arrAudioModel!!.size)
        notifyDataSetChanged()
    }
}
