/*
 * Binds a list of audio entries into rows showing artwork, name, artist and a formatted duration,
 * and makes tapping a row show an interstitial ad before opening the result screen for that file.
 * Each new view holder sets the ad IDs again on one interstitial loader shared by all rows, so the
 * loader is set up before any row can be tapped. Because every position has its own view type, a
 * holder is created, and the ad setup repeated, for each position when it is first shown. The list
 * and context are stored as given in init and never changed here.
 */
package com.example.videotoaudioconvert.function.output.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.function.videoToAudio.ResultVideoToAudioActivity
import com.example.videotoaudioconvert.model.AudioModel
import com.example.videotoaudioconvert.util.VideoTrimmerUtil

class ListMusicOutputAdapter(
    context: Context,
    arrListMusic: List<AudioModel>
) : RecyclerView.Adapter<ListMusicOutputAdapter.MyViewHolder>() {
    private val arrayList: List<AudioModel>
    private val context: Context
    private var font: Typeface? = null
    private var lastPosition = 0

    /**
     * One loader serves every row, and setAdsId is called on it again each time a holder is
     * created.
     */
    var interstitialLoader: InterstitialLoader = InterstitialLoader()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_video_audio_output, parent, false)
        setupAdIntersititial()
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(context).load(arrayList[position].aPath).into(holder.imageMusicPlay)
        if (holder.textNameMusic != null) {
            holder.textNameMusic!!.text = arrayList[position].aName
        }
        if (holder.textDuration != null) {
            // durationSong must be non-null and is read as milliseconds: 185999 becomes 185
            // seconds after the integer division drops the remainder, and only then is it
            // formatted.
            holder.textDuration!!.text =
                VideoTrimmerUtil.convertSecondsToTime(arrayList[position].durationSong!!.toLong() / 1000)
        }
        if (holder.textArtist != null) {
            holder.textArtist!!.text = arrayList[position].aArtist
        }
        if (holder.relativeLayout != null) {
            // The listener captures position from this bind, and the intent is started only from
            // the ad's close callback, not directly on tap.
            holder.relativeLayout!!.setOnClickListener {
                interstitialLoader.showInterstitial(object : InterstitialLoader.AdCloseListener {
                    override fun onAdClosed() {
                        val intent =
                            Intent(context, ResultVideoToAudioActivity::class.java)
                        intent.putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH", arrayList[position].aPath)
                        context.startActivity(intent)
                    }
                })

            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setupAdIntersititial() {
        interstitialLoader.setAdsId(
            context,
            AdConfig.AD_ADMOB_HOME_INTERSTITIAL_GO_TO,
            AdConfig.AD_FAN_ALL_SCREEN_INTERSTITIAL_GO_TO
        )
    }

    // Every position gets its own view type, so rows are never recycled into each other
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var imageMusicPlay: ImageView
        var textNameMusic: TextView?
        var textDuration: TextView?
        var textArtist: TextView?
        var relativeLayout: RelativeLayout?

        private var itemClickListener: ItemClickListener? = null

        fun setItemClickListener(itemClickListener: ItemClickListener?) {
            this.itemClickListener = itemClickListener
        }

        /**
         * Requires setItemClickListener to have been called first, or the !! throws; it always
         * reports a short click.
         */
        override fun onClick(view: View) {
            itemClickListener!!.onClick(view, adapterPosition, false)
        }

        /**
         * Every view but the image is nullable, which is why onBindViewHolder checks each one
         * before filling it.
         */
        init {
            imageMusicPlay = itemView.findViewById(R.id.image_music)
            textNameMusic = itemView.findViewById(R.id.text_music_name)
            textDuration = itemView.findViewById(R.id.text_duraion)
            textArtist = itemView.findViewById(R.id.text_artist)
            relativeLayout = itemView.findViewById(R.id.have_select_layout)
        }
    }

    interface ItemClickListener {
        fun onClick(view: View?, position: Int, isLongClick: Boolean)
    }

    init {
        arrayList = arrListMusic
        this.context = context
    }
}
