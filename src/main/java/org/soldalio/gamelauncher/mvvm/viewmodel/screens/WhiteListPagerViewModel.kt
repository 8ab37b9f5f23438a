/*
 * Supplies the tab titles for a pager, reading them from a string array chosen by the device's
 * Android version.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.content.Context
import android.os.Build
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BasePagerViewModel

class WhiteListPagerViewModel : BasePagerViewModel() {
    override fun getTabs(context: Context): List<String> {
        val tabs = ArrayList<String>()
        // Devices on Lollipop or newer get the extended tab set, and older ones get the default
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabs.addAll(context.resources.getStringArray(R.array.whitelist_tabs_extended))
        } else {
            tabs.addAll(context.resources.getStringArray(R.array.whitelist_tabs_default))
        }
        return tabs
    }
}
