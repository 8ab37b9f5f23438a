/*
 * Filters a snapshot of the constructor's list with the subclass's isFiltered test and publishes
 * the matches as the adapter's data. The snapshot, tempItems, is copied once in init and never
 * refreshed, so items added later through addData or setData are never searched. Filter runs
 * performFiltering and then hands its FilterResults to publishResults, which swaps the list in
 * with setData and redraws every row.
 */
package org.soldalio.playshild.ui.recycler.adapter.base

import android.widget.Filter
import android.widget.Filterable

abstract class BaseFilterRecyclerAdapter<T>(items: MutableList<T>) : BaseRecyclerAdapter<T>(items),
        Filterable {
    /**
     * A separate copy of the constructor's items and the only source every filter pass reads, so
     * narrowing the shown list never loses items.
     */
    private val tempItems: MutableList<T>  = ArrayList<T>()
    private var suggestions: MutableList<T> = ArrayList()
    /**
     * Return true to keep the item in the results; the constraint arrives already converted to a
     * String.
     */
    abstract fun isFiltered(item: T, constraint: String): Boolean

    abstract fun convertResultToString(resultValue: Any?): String

    init {

        tempItems.addAll(items)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return this@BaseFilterRecyclerAdapter.convertResultToString(resultValue)
            }

            /**
             * A null constraint returns an empty FilterResults whose values are null and count is
             * 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                if (constraint != null) {
                    // suggestions is replaced with a fresh list on each call, so every result holds
                    // matches for this constraint only.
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

                // Null results or null values become an empty list, so a null constraint publishes
                // an empty adapter: FilterResults() has values == null, which gives ArrayList().
                val filterList: MutableList<T> = results?.values as? MutableList<T> ?: ArrayList()

                // A null results object leaves the current data and display unchanged.
                if (results != null) {

                    setData(filterList)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
