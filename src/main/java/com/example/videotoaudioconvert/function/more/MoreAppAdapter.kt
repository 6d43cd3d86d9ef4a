/*
 * Binds ad documents into list rows for the more-apps screen. applyAll replaces the whole list and
 * redraws every row. Each row shows name, body, icon and up to three carousel images, and its
 * download button passes that row's document to onClickAdDocument.
 */
package com.example.videotoaudioconvert.function.more

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.databinding.ItemAppDocumentBinding
import com.draveno.nativecarouselads.AdDocument

class MoreAppAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this hook is null, taps on a row's download button do nothing.
     */
    var onClickAdDocument: ((adDocument: AdDocument) -> Unit)? = null
    private val items = arrayListOf<AdDocument>()

    /**
     * Every call redraws all rows, even when only some items changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyAll(list: List<AdDocument>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return AppDocumentViewHolder(
            ItemAppDocumentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiDocument = items[position]
        // The check always passes, since onCreateViewHolder only creates AppDocumentViewHolder.
        if (holder is AppDocumentViewHolder) {
            holder.bindData(uiDocument)
            // The listener is set again on each bind, so a recycled holder reports the document it
            // now shows.
            holder.binding.btnDownload.setOnClickListener {
                onClickAdDocument?.invoke(uiDocument)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class AppDocumentViewHolder(val binding: ItemAppDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(adDocument: AdDocument) {
            binding.tvTitle.text = adDocument.name

            binding.tvBody.text = adDocument.body

            Glide.with(binding.root.context).load(adDocument.icon).centerCrop()
                .into(binding.ivIcon)

            // Loads up to three carousel images; all slots are cleared first, so a recycled holder
            // keeps no images from an earlier item.
            listOf(binding.ivImage1, binding.ivImage2, binding.ivImage3)
                .forEach { Glide.with(binding.root.context).clear(it) }
            // A non-carousel item leaves all three slots empty. A carousel with two images fills
            // the first two slots and leaves the third blank.
            if (adDocument.isCarousel) {
                if (adDocument.carouselImages.isNotEmpty()) Glide.with(binding.root.context)
                    .load(adDocument.carouselImages[0]).centerCrop().into(binding.ivImage1)
                if (adDocument.carouselImages.size > 1) Glide.with(binding.root.context)
                    .load(adDocument.carouselImages[1]).centerCrop().into(binding.ivImage2)
                if (adDocument.carouselImages.size > 2) Glide.with(binding.root.context)
                    .load(adDocument.carouselImages[2]).centerCrop().into(binding.ivImage3)
            }
        }
    }
}
