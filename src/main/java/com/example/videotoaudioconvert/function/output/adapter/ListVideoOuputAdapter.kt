/*
 * Binds a list of video entries into rows showing a thumbnail, title and duration, and makes
 * tapping a row show an interstitial ad before opening the cut-result screen with that video's
 * URI. It follows the same pattern as the audio list: one interstitial loader is shared by all
 * rows, its ad IDs are set again each time a holder is created, and each position has a distinct
 * view type, so every position creates its own holder when first shown. The list and context are
 * stored as given in init.
 */
package com.example.videotoaudioconvert.function.output.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.function.videoCutter.ResultVideoCutActivity
import com.example.videotoaudioconvert.model.VideoModel

class ListVideoOuputAdapter(
    context: Context,
    arrListVideo: ArrayList<VideoModel>,
) : RecyclerView.Adapter<ListVideoOuputAdapter.MyViewHolder>() {
    private val arrayList: ArrayList<VideoModel>
    private val context: Context
    /**
     * Shared by every row, and setupAdIntersititial sets its ad IDs again on each holder creation.
     */
    var interstitialLoader: InterstitialLoader = InterstitialLoader()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_video_cut_output, parent, false)
        setupAdIntersititial()
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // When imageVideo is null no load is started, so the holder keeps whatever the layout gave
        // the image view.
        if (arrayList.get(position).imageVideo != null) {
            Glide.with(context).load(arrayList[position].imageVideo)
                .into(holder.imageVideo)
        }
        if (holder.textNameVideo != null) {
            holder.textNameVideo!!.text = arrayList[position].videoTitle
        }
        if (holder.textDurationVideo != null) {
            // videoDuration is shown as stored, with no conversion, unlike the millisecond count
            // in the audio list.
            holder.textDurationVideo!!.text = arrayList[position].videoDuration
        }
        if (holder.constraintLayout != null) {
            holder.constraintLayout!!.setOnClickListener {
                interstitialLoader.showInterstitial(object : InterstitialLoader.AdCloseListener {
                    override fun onAdClosed() {
                        val intent = Intent(context, ResultVideoCutActivity::class.java)
                        // The extra carries videoUri for the position captured at bind time, and
                        // it is sent only once the ad's close callback runs.
                        intent.putExtra(
                            "EXTRA_VIDEO_CUT_FILE_PATH",
                            arrayList[position].videoUri
                        )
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
        var imageVideo: ImageView
        var textNameVideo: TextView?
        var textDurationVideo: TextView?
        var constraintLayout: ConstraintLayout?
        private var itemClickListener: ItemClickListener? = null

        fun setItemClickListener(itemClickListener: ItemClickListener?) {
            this.itemClickListener = itemClickListener
        }

        override fun onClick(view: View) {
            // setItemClickListener must run first or the !! throws, and isLongClick is always
            // false.
            itemClickListener!!.onClick(view, adapterPosition, false)
        }

        /**
         * Only imageVideo has a non-null type, so the other three views are checked in
         * onBindViewHolder before use.
         */
        init {
            imageVideo = itemView.findViewById(R.id.image_video)
            textNameVideo = itemView.findViewById(R.id.text_name_video)
            textDurationVideo = itemView.findViewById(R.id.text_duraion_video)
            constraintLayout = itemView.findViewById(R.id.constaint_video)
        }
    }

    interface ItemClickListener {
        fun onClick(view: View?, position: Int, isLongClick: Boolean)
    }

    init {
        arrayList = arrListVideo
        this.context = context
    }
}
