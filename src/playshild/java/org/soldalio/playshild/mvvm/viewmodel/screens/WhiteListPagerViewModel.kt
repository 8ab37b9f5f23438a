/*
 * Supplies the whitelist pager's tab titles from string array resources, copied into a new list.
 * It uses the extended set on Lollipop (API 21) and above and the default set on older versions.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.content.Context
import android.os.Build
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.viewmodel.base.BasePagerViewModel

class WhiteListPagerViewModel : BasePagerViewModel() {
    override fun getTabs(context: Context): List<String> {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val tabs = context.resources.getStringArray(R.array.whitelist_tabs_extended)
            list.addAll(tabs)

        } else {
            val tabs = context.resources.getStringArray(R.array.whitelist_tabs_default)
            list.addAll(tabs)

        }
        return list
    }
}
