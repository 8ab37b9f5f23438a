/*
 * Turns a list of models into spinner rows. Subclasses supply a title for each position and two
 * layout ids. Both the closed view and each dropdown row are inflated from those layouts and
 * filled through the tvName TextView. The item count comes from the models property, not from
 * ArrayAdapter's own list.
 */
package org.soldalio.gamelauncher.ui.spinner.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import org.soldalio.gamelauncher.R

@Suppress("unused")
abstract class BaseSpinnerAdapter<T>(context: Context, models: List<T>) :
    ArrayAdapter<T>(context, 0, models) {
    var models: List<T> = ArrayList()
    override fun getCount(): Int {
        return models.size
    }

    /**
     * Runs after the empty-list initializer of models, so models ends up holding the constructor
     * list.
     */
    init {
        this.models = models
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        // Inflates a new view on every call and ignores convertView, so the layout must contain a
        // TextView with id tvName.
        convertView = LayoutInflater.from(context).inflate(getItemDropDownLayout(), null, false)
        val textView = convertView.findViewById<TextView>(R.id.tvName)
        textView.text = getItemTitle(position)
        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        convertView = LayoutInflater.from(context).inflate(getItemLayout(), null, false)
        val textView = convertView.findViewById<TextView>(R.id.tvName)
        textView.text = getItemTitle(position)
        return convertView
    }

    abstract fun getItemTitle(position: Int): String
    abstract fun getItemDropDownLayout(): Int
    abstract fun getItemLayout(): Int
}
