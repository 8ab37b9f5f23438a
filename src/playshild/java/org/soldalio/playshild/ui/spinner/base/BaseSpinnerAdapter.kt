/*
 * Base adapter for spinners whose rows show only a title. Subclasses supply the layout for the
 * closed view, the layout for dropdown rows, and a title for each position. Both views inflate
 * their layout and write getItemTitle(position) into the TextView with id tvName.
 */
package org.soldalio.playshild.ui.spinner.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import org.soldalio.playshild.R

abstract class BaseSpinnerAdapter<T>(
    context: Context, var models: List<T>
) : ArrayAdapter<T>(context, 0, models) {

    abstract val itemLayout: Int
    abstract val itemDropDownLayout: Int

    abstract fun getItemTitle(position: Int): String

    /**
     * The row count is read from models on each call, so it follows whatever list models currently
     * holds.
     */
    override fun getCount(): Int {
        return models.size
    }

    /**
     * A new view is inflated on every call, without reusing convertView or attaching to a parent.
     * The layout must contain a TextView with id tvName.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(itemDropDownLayout, null, false)

        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = getItemTitle(position)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(itemLayout, null, false)

        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = getItemTitle(position)

        return view
    }
}
