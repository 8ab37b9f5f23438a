/*
 * Backs a swipe-capable RecyclerView adapter with one mutable list, from which count, lookup and
 * item ids are read directly.
 */
package org.soldalio.playshild.ui.recycler.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

abstract class BaseRecyclerAdapter<T> internal constructor(var items: MutableList<T>):RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    /**
     * The id is the position, so an item's id changes whenever an item before it is removed or
     * inserted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

   override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }

    fun getItem(position: Int) = items[position]

    /**
     * None of the mutators here notify the adapter; callers must call notifyDataSetChanged or
     * similar afterwards.
     */
    fun addData(items: List<T>) {
        this.items.addAll(items)
    }

    /**
     * Keeps the caller's list itself, so later addData, removeItem or clearData calls change that
     * list.
     */
    fun setData(items: MutableList<T>) {
        this.items = items
    }

    fun removeItem(position: Int) {
        this.items.removeAt(position)
    }

    fun clearData() {
        this.items.clear()
    }

}
