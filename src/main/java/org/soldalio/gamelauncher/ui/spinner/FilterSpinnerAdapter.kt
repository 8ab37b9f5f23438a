/*
 * Feeds a spinner with plain strings, showing each string as its own title, with separate layouts
 * for the closed item and the dropdown rows.
 */
package org.soldalio.gamelauncher.ui.spinner

import android.content.Context

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.spinner.base.BaseSpinnerAdapter

class FilterSpinnerAdapter(context: Context, models: List<String>) :
    BaseSpinnerAdapter<String>(context, models) {
    override fun getItemTitle(position: Int): String = models[position]

    override fun getItemDropDownLayout(): Int = R.layout.item_spinner_dropdown
    override fun getItemLayout(): Int = R.layout.item_spinner

}
