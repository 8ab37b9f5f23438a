/*
 * Filters a snapshot of the constructor's list with the subclass's isFiltered test and publishes
 * the matches through the selection-aware base adapter. The snapshot is copied once in init, so
 * later data changes are not searched. It works like BaseFilterRecyclerAdapter, except that
 * publishResults always replaces the data, even when results is null.
 */
package org.soldalio.playshild.ui.recycler.adapter.base

import android.widget.Filter
import android.widget.Filterable

abstract class FilterSelectRecyclerAdapter<T>(items: MutableList<T>) : BaseSelectedListAdapter<T>(items),
        Filterable {
    /**
     * Copy taken in init and the only source each filter pass reads; it does not follow later
     * setData or addData calls.
     */
    private val tempItems: MutableList<T> = ArrayList()
    private var suggestions: MutableList<T> = ArrayList()
    abstract fun isFiltered(item: T, constraint: String): Boolean

    abstract fun convertResultToString(resultValue: Any?): String

    init {

        tempItems.addAll(items)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return this@FilterSelectRecyclerAdapter.convertResultToString(resultValue)
            }

            /**
             * A null constraint returns a FilterResults with null values, which publishResults
             * turns into an empty list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                if (constraint != null) {
                    // suggestions is a new list on each call, so the list already published as the
                    // adapter's items is never changed here.
                    suggestions = ArrayList()
                    for (obj in tempItems) {
                        if (isFiltered(obj, constraint.toString())) {
                            suggestions.add(obj)
                        }

                    }
                    val filterResults = FilterResults()
                    filterResults.count = suggestions.size
                    filterResults.values = suggestions
                    return filterResults
                }
                return FilterResults()
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {

                // A null results object or null values become an empty list, so the adapter is
                // cleared instead of left as it was.
                val filterList: MutableList<T> = results?.values as? MutableList<T>? ?: ArrayList()

                // Runs with no null check on results, so every call replaces the data and redraws
                // all rows.
                setData(filterList)
                notifyDataSetChanged()
            }
        }
    }
}
