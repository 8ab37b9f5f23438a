/*
 * Adds a list of selected strings to the recycler adapter; setSelectedSources replaces it by
 * reference, and addSelectedSource appends without checking for duplicates.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter.base

abstract class BaseSelectedListAdapter<T>(items: MutableList<T>) : BaseRecyclerAdapter<T>(items) {

    protected var selected: MutableList<String> = ArrayList()

    fun setSelectedSources(selected: MutableList<String>) {
        this.selected = selected
    }

    fun addSelectedSource(item: String) {
        selected.add(item)
    }
}
