/*
 * Recycler adapter base that filters a snapshot of its starting items through the Filterable
 * contract. The snapshot is copied once at construction, so later addData, removeItem or setData
 * calls change what is shown but not what filtering searches. performFiltering keeps each snapshot
 * item that passes isFiltered, and publishResults swaps the matches in with setData and redraws
 * the whole list. Subclasses supply the match rule and the result text.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter.base

import android.widget.Filter
import android.widget.Filterable

abstract class BaseFilterRecyclerAdapter<T>(items: MutableList<T>) : BaseRecyclerAdapter<T>(items), Filterable {

    private val tempItems: MutableList<T> = ArrayList()
    private var suggestions: MutableList<T> = ArrayList()

    init {
        // This copies the elements, so the snapshot does not follow edits made through items.
        tempItems.addAll(items)
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return this@BaseFilterRecyclerAdapter.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return if (constraint != null) {
                    // suggestions is a new list on each call, so the list already published as the
                    // adapter's items is never changed here.
                    suggestions = ArrayList()
                    for (s in tempItems) {
                        if (isFiltered(s, constraint.toString()))
                            suggestions.add(s)
                    }
                    val results = FilterResults()
                    results.count = suggestions.size
                    results.values = suggestions
                    results
                } else {
                    // A null constraint gives results whose values are null, which publishResults
                    // turns into an empty list, so the shown list is cleared rather than restored.
                    FilterResults()
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val values: MutableList<T>? = if (results?.values is MutableList<*>) {
                    results.values as MutableList<T>
                } else null
                if (results != null) {
                    setData(values ?: ArrayList())
                    notifyDataSetChanged()
                }
            }
        }
    }

    abstract fun convertResultToString(resultValue: Any?): String
    abstract fun isFiltered(item: T, constraint: String): Boolean
}
