/*
 * Maps times in microseconds linearly onto cutWidth pixels to place two handles and an indicator.
 * A touch-down chooses what the gesture moves: the left handle, the right handle, or both. Each
 * move clamps inPoint and outPoint to stay within [0, maxDuration] and at least minDuration apart,
 * then lays the view out again. Touch-up reports the final range. cutWidth and maxDuration must be
 * set before positions and touches mean anything.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.example.videotoaudioconvert.databinding.CutMusicViewBinding

import kotlin.math.abs

/**
 * Range selector over [0, maxDuration] microseconds: a left and a right handle over the waveform,
 * and an indicator for the playing position. Values apply on reLayout.
 */
class CutMusicView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = CutMusicViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnSeekBarChanged? = null
    /**
     * The pixel width that maxDuration spans; it stays 0 until setCutLayoutWidth is called.
     */
    private var cutWidth = 0
    private var canTouchCenterMove = false
    private var indicator = 0L
    // What a touch moves: LEFT, RIGHT or CENTER (both handles).
    private var touch = LEFT
    /**
     * The time under the finger at the previous event of a center drag, so each move shifts both
     * points by the difference.
     */
    private var lastTime = 0L
    var minDuration = 0L
    var maxDuration = 0L
    var inPoint = 0L
    var outPoint = 0L

    companion object {
        private const val LEFT = 0
        private const val RIGHT = 1
        private const val CENTER = 2
    }

    fun setIndicator(timeUs: Long) {
        indicator = timeUs
        reLayout()
    }

    fun setRightHandleVisiable(visible: Boolean) {
        binding.rightHandle.visibility = if (visible) VISIBLE else GONE
    }

    fun setCutLayoutWidth(width: Int) {
        cutWidth = width
    }

    fun setCanTouchCenterMove(can: Boolean) {
        canTouchCenterMove = can
    }

    fun setOnSeekBarChangedListener(listener: OnSeekBarChanged) {
        this.listener = listener
    }

    /**
     * For example, cutWidth 1000 and maxDuration 10,000,000 put 2,500,000 at x 250; the divisor is
     * kept at 1 or more while maxDuration is still 0.
     */
    private fun xOf(time: Long) = cutWidth * time.toFloat() / maxDuration.coerceAtLeast(1)

    /**
     * This is the inverse of xOf, clamped to [0, maxDuration], so a touch left of the strip or
     * past its end gives that end.
     */
    private fun timeOf(x: Float) = (x * maxDuration / cutWidth.coerceAtLeast(1)).toLong().coerceIn(0, maxDuration)

    fun reLayout() {
        // translationX is relative to the laid-out position, so the layout offset is subtracted to
        // put the left handle's left edge exactly at inPoint.
        binding.leftHandle.translationX = xOf(inPoint) - binding.leftHandle.left
        // The handle's width is also subtracted, so its right edge sits at outPoint and both
        // handles sit inside the selected range.
        binding.rightHandle.translationX = xOf(outPoint) - binding.rightHandle.width - binding.rightHandle.left
        binding.indicatorView.translationX = xOf(indicator) - binding.indicatorView.left
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val time = timeOf(event.x)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch farther than a handle's width from both handles, between them, moves both.
                val slop = timeOf(binding.leftHandle.width.toFloat())
                touch = when {
                    canTouchCenterMove && time - inPoint > slop && outPoint - time > slop -> CENTER
                    // With the right handle hidden, every other touch moves the left one;
                    // otherwise the nearer handle moves, and a tie goes to the left.
                    binding.rightHandle.visibility != VISIBLE || abs(time - inPoint) <= abs(time - outPoint) -> LEFT
                    else -> RIGHT
                }
                lastTime = time
            }
            MotionEvent.ACTION_MOVE -> {
                when (touch) {
                    LEFT -> {
                        // The upper bound is applied first and 0 last; with outPoint 5,000,000 and
                        // minDuration 1,000,000, a finger at 4,500,000 gives 4,000,000.
                        inPoint = time.coerceAtMost(outPoint - minDuration).coerceAtLeast(0)
                        listener?.onLeftValueChange(inPoint)
                    }
                    RIGHT -> {
                        // Mirrors the left case: the right handle stays at least minDuration after
                        // inPoint and no later than maxDuration.
                        outPoint = time.coerceAtLeast(inPoint + minDuration).coerceAtMost(maxDuration)
                        listener?.onRightValueChange(outPoint)
                    }
                    else -> {
                        // The clamp keeps both ends within [0, maxDuration] and the length
                        // unchanged; with inPoint 1,000,000, a move of −1,500,000 shifts by
                        // −1,000,000. No listener is called during a center drag.
                        val shift = (time - lastTime).coerceIn(-inPoint, maxDuration - outPoint)
                        inPoint += shift
                        outPoint += shift
                        lastTime = time
                    }
                }
                reLayout()
            }
            // The range is reported only on touch-up, for whichever mode the touch-down picked.
            MotionEvent.ACTION_UP ->
                if (touch == CENTER) listener?.onCenterTouched(inPoint, outPoint)
                else listener?.onUpTouched(touch == LEFT, inPoint, outPoint)
        }
        // Returning true for every event makes the view receive the moves and the touch-up that
        // follow the touch-down.
        return true
    }

    interface OnSeekBarChanged {
        fun onLeftValueChange(time: Long)
        fun onRightValueChange(time: Long)
        fun onUpTouched(touch_left: Boolean, left: Long, right: Long)
        fun onCenterTouched(left: Long, right: Long)
    }
}
