/*
 * Adds a list of selected source strings to the base adapter for subclasses to read while binding
 * rows.
 */
package org.soldalio.playshild.ui.recycler.adapter.base

abstract class BaseSelectedListAdapter<T> internal constructor(items: MutableList<T>) :BaseRecyclerAdapter<T>(items){
    protected var selected: MutableList<String> = ArrayList()


    /**
     * Stores the caller's list reference, so later changes by either side are shared.
     */
    fun setSelectedSources(selected: MutableList<String>) {
        this.selected = selected
    }

    fun addSelectedSource(item: String) {
        selected.add(item)
    }
}
