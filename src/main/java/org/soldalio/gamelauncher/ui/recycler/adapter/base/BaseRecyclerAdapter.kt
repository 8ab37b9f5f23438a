/*
 * Holds the list behind a swipe-enabled recycler adapter and offers simple edits on it. Item ids
 * equal positions, so an item's id changes when earlier items are removed. None of the edit
 * methods notify the view, so callers must follow them with a notify call.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

abstract class BaseRecyclerAdapter<T>(
    var items: MutableList<T>
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    fun addData(items: List<T>) {
        this.items.addAll(items)
    }

    fun setData(items: MutableList<T>) {
        // This stores the reference, so the caller's list and the adapter's list are the same
        // object afterwards.
        this.items = items
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
    }

    fun clearData() {
        items.clear()
    }
}
