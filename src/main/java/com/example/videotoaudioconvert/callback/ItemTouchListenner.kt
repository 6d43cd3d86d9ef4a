/*
 * Reports moves as an old and a new position, and swipes as a position plus a direction.
 */
package com.example.videotoaudioconvert.callback

interface ItemTouchListenner {
    fun onMove(oldPos: Int, newPos: Int)
    fun onSwipe(position: Int, direction: Int)
}
