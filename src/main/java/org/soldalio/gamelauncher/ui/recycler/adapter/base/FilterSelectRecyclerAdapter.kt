/*
 * Gives the selected-strings adapter the same snapshot filtering as BaseFilterRecyclerAdapter:
 * items copied at construction are tested with isFiltered, and the matches replace the shown list.
 * Unlike that adapter, publishing does not check for null results.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter.base

import android.widget.Filter
import android.widget.Filterable

abstract class FilterSelectRecyclerAdapter<T>(items: MutableList<T>) : BaseSelectedListAdapter<T>(items), Filterable {
    /**
     * Filled only in init, so items added later are never found by filtering.
     */
    private val tempItems: MutableList<T> = ArrayList()
    private var suggestions: MutableList<T> = ArrayList()

    init {
        tempItems.addAll(items)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return this@FilterSelectRecyclerAdapter.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return if (constraint != null) {
                    suggestions = ArrayList()
                    for (s in tempItems) {
                        // Snapshot order is kept: for a snapshot of [a, b, c] where only a and c
                        // match, the result is [a, c].
                        if (isFiltered(s, constraint.toString())) {
                            suggestions.add(s)
                        }
                    }
                    val results = FilterResults()
                    results.count = suggestions.size
                    results.values = suggestions
                    results
                } else {
                    FilterResults()
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val values: MutableList<T>? = if (results?.values is MutableList<*>) {
                    results.values as MutableList<T>
                } else null
                // This runs even when results is null, so null results, or values that are not a
                // list, empty the shown list.
                val list = values ?: ArrayList()
                setData(list)
                notifyDataSetChanged()
            }
        }
    }

    abstract fun convertResultToString(resultValue: Any?): String
    abstract fun isFiltered(item: T, constraint: String): Boolean
}
