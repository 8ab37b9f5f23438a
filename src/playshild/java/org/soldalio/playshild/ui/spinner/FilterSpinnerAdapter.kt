/*
 * Adapts a list of strings for a spinner, giving the base adapter separate layouts for the closed
 * item and dropdown rows, and using each string itself as that row's title.
 */
package org.soldalio.playshild.ui.spinner

import android.content.Context

import org.soldalio.playshild.R
import org.soldalio.playshild.ui.spinner.base.BaseSpinnerAdapter

class FilterSpinnerAdapter(context: Context, models: List<String>):
    BaseSpinnerAdapter<String>(context, models){

    /**
     * Getter runs on every read but always yields the same resource id.
     */
    override val itemDropDownLayout: Int get() {
        return R.layout.item_spinner_dropdown
    }

    override val itemLayout: Int get() {
        return R.layout.item_spinner
    }

    /**
     * position must be within models. The !! throws when models is null.
     */
    override fun getItemTitle(position: Int): String {
       return models!![position]
    }

}
