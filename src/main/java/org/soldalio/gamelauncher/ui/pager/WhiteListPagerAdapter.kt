/*
 * Supplies the fragments for a pager of white-list pages: two host pages and an apps page, each
 * handed the same screen handler. Page count and titles come from the tabs set on
 * BasePagerAdapter, so with three tabs the positions map to hosts with type 2, hosts with type 1,
 * and apps.
 */
package org.soldalio.gamelauncher.ui.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import org.soldalio.gamelauncher.ui.pager.base.BasePagerAdapter
import org.soldalio.gamelauncher.ui.screens.ScreenHandler
import org.soldalio.gamelauncher.ui.screens.fragment.AppsWLFragment
import org.soldalio.gamelauncher.ui.screens.fragment.HostsWLFragment

/**
 * screenHandler may be null and is passed on unchanged to every page.
 */
class WhiteListPagerAdapter(fm: FragmentManager, val screenHandler: ScreenHandler?) : BasePagerAdapter(fm) {

    /**
     * Pages 0 and 1 are both HostsWLFragment, told apart only by "typeHost" (2, then 1). Every
     * other position is AppsWLFragment. Each page gets the screen handler.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> {
                val fragment = HostsWLFragment()
                fragment.screenHandler = screenHandler
                // The "typeHost" argument is the only thing that makes this page differ from page
                // 1.
                fragment.arguments = bundleOf("typeHost" to 2)
                fragment
            }
            1 -> {
                val fragment = HostsWLFragment()
                fragment.screenHandler = screenHandler
                fragment.arguments = bundleOf("typeHost" to 1)
                fragment
            }
            else -> {
                val fragment = AppsWLFragment()
                fragment.screenHandler = screenHandler
                fragment
            }
        }
    }
}
