/*
 * Lets rows be reordered vertically and swiped horizontally, forwarding adapter positions to an
 * ItemTouchListenner.
 */
package com.example.videotoaudioconvert.callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are dragged up and down after a long press and swiped sideways; both go to the listener.
 */
class SimpleItemTouchHelperCallback(private val listener: ItemTouchListenner) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move happened, so the listener must move the
        // item in its adapter.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // direction is START or END, and the position can be NO_POSITION (-1), so the listener has
        // to check it.
        listener.onSwipe(viewHolder.bindingAdapterPosition, direction)
    }
}
