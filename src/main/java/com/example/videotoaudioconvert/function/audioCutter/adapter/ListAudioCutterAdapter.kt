/*
 * Shows a RecyclerView list of audio tracks for the cutter feature, filling each row from an
 * ItemAudioSelectCutViewModel that supplies image, title, duration and artist by position.
 * arrAudioModel is the list shown, while setData also keeps a full copy that filter rebuilds the
 * shown list from. Tapping a row opens AudioDialog for that track. Tapping the select label shows
 * an interstitial ad, and when the ad closes it starts AudioCutActivity with the track as an
 * extra. The four-argument constructor must be used, since it sets the context, layout and view
 * model that later calls read.
 */
package com.example.videotoaudioconvert.function.audioCutter.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.callback.CheckBoxAudioCallBack
import com.example.videotoaudioconvert.databinding.ItemListAudioCutterBinding
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.function.audioCutter.AudioCutActivity
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.ItemAudioSelectCutViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.BindingAudioAdapter
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.DateUtil
import java.util.Locale

class ListAudioCutterAdapter : RecyclerView.Adapter<ListAudioCutterAdapter.ListAudioCutViewHolder>,
    BindingAudioAdapter<List<MusicInfo>> {
    private lateinit var context: Context
    var arrAudioModel: ArrayList<MusicInfo>? = null
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding.
     */
    private lateinit var binding: ItemListAudioCutterBinding
    var layoutId = 0
    private lateinit var itemAudioCutViewModel: ItemAudioSelectCutViewModel
    private var onCheckBoxCallBack: CheckBoxAudioCallBack? = null
    var onClickAudio: ((musicInfo: MusicInfo) -> Unit)? = null

    /**
     * Leaves context and the view model uninitialized, so binding or clicking fails until they are
     * set by the other constructor.
     */
    constructor()

    /**
     * Set only by setData, so filter must not run before setData.
     */
    private lateinit var arrVideoCopy: ArrayList<MusicInfo>

    var interstitialLoader = InterstitialLoader()

    constructor(
        context: Context,
        itemListAudioView: Int,
        arrAudioView: ArrayList<MusicInfo>?,
        itemAudioSelectCutViewModel: ItemAudioSelectCutViewModel
    ) : this() {
        this.context = context
        this.arrAudioModel = arrAudioView
        layoutId = itemListAudioView
        itemAudioCutViewModel = itemAudioSelectCutViewModel

        setupAdIntersititial()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAudioCutViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent, false
        )

        return ListAudioCutViewHolder(binding)
    }

    class ListAudioCutViewHolder(val binding: ItemListAudioCutterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position must be non-null.
         */
        fun bind(viewModel: ItemAudioSelectCutViewModel, position: Int?) {
            viewModel.setImageAudio(binding.imageAudio, position!!)
            binding.textNameAudio.text = viewModel.getTitleAudio(position)
            try {
                // Duration is divided by 1,000,000 before formatting as seconds, so 183,000,000
                // becomes 183 and is shown as time, followed by " | " and the artist.
                binding.textAudioDuration.text = (DateUtil.convertSecondsToTime(viewModel.getDurationAudio(position).toLong() / 1000000) + " | " + viewModel.getArtistAudio(
                    position
                ))
            } catch (e: Exception) {
                // A failed lookup or format is only logged, and the duration text keeps whatever
                // it held before.
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount(): Int {
        // Needs arrAudioModel to be set by the constructor or setData.
        return arrAudioModel!!.size
    }

    override fun setData(data: ArrayList<MusicInfo>?) {
        // Keeps the caller's list instance, so filter's clear and add also change that list.
        arrAudioModel = data!!
        // A separate list, so clearing arrAudioModel in filter keeps the full set available for
        // later searches.
        arrVideoCopy = ArrayList(arrAudioModel!!)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListAudioCutViewHolder, position: Int) {
        // Holders for this adapter are not recycled, and each bind sets new listeners.
        holder.setIsRecyclable(false)
        holder.bind(itemAudioCutViewModel, position)
        holder.binding.run {
            // Listeners capture the position from bind time.
            relativeItem.setOnClickListener {
                val contextActivity = context as AppCompatActivity
                // The cast requires the context to be an AppCompatActivity, and a destroyed
                // activity gets no dialog.
                if (contextActivity.isDestroyed) return@setOnClickListener
                val supportFragmentManager = contextActivity.supportFragmentManager
                AudioDialog.show(
                    supportFragmentManager,
                    itemAudioCutViewModel.getFileAudio(position)
                )
                AudioDialog.setNameAudio(arrAudioModel?.get(position)?.title)
                AudioDialog.setImageAudio(arrAudioModel?.get(position)?.image)

            }
        }
        holder.binding.textSelected.setOnClickListener {
            interstitialLoader.showInterstitial(object : InterstitialLoader.AdCloseListener {
                override fun onAdClosed() {
                    // The cut screen is started from the ad's close callback, so it opens after
                    // the ad is dismissed.
                    showActivityCutterAudio(arrAudioModel?.get(position))
                }
            })
        }

    }

    fun showActivityCutterAudio(musicInfo: MusicInfo?) {
        val intent = Intent(context, AudioCutActivity::class.java)
        // The track goes into the intent under EXTRA_AUDIO_MODEL.
        intent.putExtra(EXTRA_AUDIO_MODEL, musicInfo)
        context.startActivity(intent)
    }

    companion object {
        val EXTRA_AUDIO_MODEL: String = "extra_audio_model"
    }

    /**
     * Case-insensitive substring match on title or artist in the default locale; "rock" keeps a
     * track whose artist is "Rockers", and an empty text restores every track.
     */
    fun filter(
        text: String?
    ) {
        arrAudioModel!!.clear()
        if (text!!.isEmpty()) {
            arrAudioModel!!.addAll(arrVideoCopy)
        } else {
            val textLow = text.lowercase(Locale.getDefault())
            for (item in arrVideoCopy) {
                if (item.title!!.lowercase(Locale.getDefault()).contains(textLow) ||
                    item.artist!!.lowercase(Locale.getDefault())
                        .contains(textLow)
                ) {
                    arrAudioModel!!.add(item)
                }
            }
        }
        Log.d("Tunedev: ", "text filter: $text" + "--- size: ${arrAudioModel!!.size}")
        notifyDataSetChanged()
    }

    /**
     * Registers the AdMob and FAN interstitial IDs; runs from the constructor after context is
     * set.
     */
    fun setupAdIntersititial() {
        interstitialLoader.setAdsId(
            context,
            AdConfig.AD_ADMOB_HOME_INTERSTITIAL_GO_TO,
            AdConfig.AD_FAN_ALL_SCREEN_INTERSTITIAL_GO_TO
        )
    }
}
