/*
 * Adds two seek bars in code, stacked in seekBarLayout, and gives both one listener that keeps the
 * handles in order, seeks the preview and updates the time labels. initVideoByURI stores the path,
 * sets both bars to the video's duration and fills a strip of ten frames through Glide.
 * playerPrepare creates the ExoPlayer only after a path is stored, and releaseMusic or detaching
 * from the window frees it. The trim getters turn the handle positions into whole-second strings.
 */
package com.example.videotoaudioconvert.function.videoToAudio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.LayoutTrimVideoBinding
import com.example.videotoaudioconvert.databinding.VideoTrimmerViewBinding
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.util.Utility
import com.example.videotoaudioconvert.util.VideoTrimmerUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Previews a video with a strip of its frames and two handles (left and right seek bars, in ms)
 * that select the range to keep.
 */
class VideoTrimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Property initializers run in order, so binding has already inflated the layout when
     * findViewById looks up the included frame layout.
     */
    private val trimBinding = LayoutTrimVideoBinding.bind(findViewById(R.id.video_frames_layout))
    private val leftBar = AppCompatSeekBar(context)
    private val rightBar = AppCompatSeekBar(context)
    private var videoPath: String? = null
    private var player: SimpleExoPlayer? = null
    private var ffmpegListener: FFmpegKitWrapper.FFmpegListener? = null

    init {
        val onHandleMoved = object : SeekBar.OnSeekBarChangeListener {
            // Both bars share this listener, so progress belongs to whichever bar moved.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The handles can't cross: the moved one stops at the other.
                if (leftBar.progress > rightBar.progress) {
                    // Setting progress calls this method again with the bars equal, and that call
                    // then seeks; with right at 5000, dragging left to 6000 puts left at 5000.
                    seekBar.progress = if (seekBar == leftBar) rightBar.progress else leftBar.progress
                    return
                }
                // The preview jumps to the moved handle's time; before playerPrepare there is no
                // player and this is skipped.
                player?.seekTo(progress.toLong())
                trimBinding.textTimeLeft.text = Utility.timeConversion(getLeftProgressPos())
                trimBinding.textTimeRight.text = Utility.timeConversion(getRightProgressPos())
                // For example, left 2000 and right 7500 show a range of 5500 ms.
                trimBinding.textTimeDuration.text =
                    Utility.timeConversion(getRightProgressPos() - getLeftProgressPos())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        trimBinding.seekBarLayout.orientation = LinearLayout.VERTICAL
        for (bar in arrayOf(leftBar, rightBar)) {
            bar.setOnSeekBarChangeListener(onHandleMoved)
            trimBinding.seekBarLayout.addView(
                bar,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * Takes the video's path; the handles span the whole video until moved. A null path leaves
     * the view empty.
     */
    fun initVideoByURI(path: String?) {
        videoPath = path ?: return
        // The duration is treated as milliseconds: the bars use it directly, and frame times
        // multiply it by 1000 to get microseconds.
        val duration = FFmpegKitWrapper.getVideoDuration(path)
        leftBar.max = duration.toInt()
        rightBar.max = duration.toInt()
        // Setting this progress fires the shared listener, which fills in the time labels.
        rightBar.progress = duration.toInt()
        trimBinding.videoFramesRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = FRAME_COUNT

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(context).apply {
                    // Each cell takes a tenth of the strip's width at creation time, so the ten
                    // cells fill the strip.
                    layoutParams = ViewGroup.LayoutParams(parent.width / FRAME_COUNT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Glide's frame takes microseconds; for 60,000 ms, cell 3 shows 18,000,000 µs, and
                // the last cell shows the frame nine tenths of the way in.
                Glide.with(holder.itemView).load(path).frame(duration * 1000 * position / FRAME_COUNT)
                    .into(holder.itemView as ImageView)
            }
        }
    }

    fun playerPrepare() {
        val path = videoPath
        // An existing player is kept as it is, and a missing path leaves no player.
        if (player != null || path == null) return
        player = SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(path))
            // Prepared but not started, because playWhenReady stays at its default.
            prepare()
        }
        binding.playerVideo.player = player
    }

    fun releaseMusic() {
        // The view is detached from the player before the player is released.
        binding.playerVideo.player = null
        player?.release()
        player = null
    }

    fun onVideoPause() {
        player?.playWhenReady = false
    }

    override fun onDetachedFromWindow() {
        // A later playerPrepare builds a new player, since this call sets player back to null.
        releaseMusic()
        super.onDetachedFromWindow()
    }

    fun hideFrameControl() {
        binding.frameLayoutControll.visibility = View.GONE
    }

    fun setFFmpegListener(listener: FFmpegKitWrapper.FFmpegListener) {
        ffmpegListener = listener
    }

    fun getLeftProgressPos(): Long = leftBar.progress.toLong()

    fun getRightProgressPos(): Long = rightBar.progress.toLong()

    /**
     * Rounded down, so 2500 ms starts at second 2 and the partial second is kept.
     */
    fun getTrimStartTime(): String = VideoTrimmerUtil.convertSecondsToTime(getLeftProgressPos() / 1000)

    // Rounded up, so a video's last partial second stays in the range.
    fun getTrimEndTime(): String = VideoTrimmerUtil.convertSecondsToTime((getRightProgressPos() + 999) / 1000)

    companion object {
        private const val FRAME_COUNT = 10
    }
}
