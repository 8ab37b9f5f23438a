/*
 * Supplies the fragments for a whitelist pager. Positions 0 and 1 both get a HostsWLFragment,
 * differing only in their "typeHost" argument; every later position gets an AppsWLFragment. Page
 * count and titles come from BasePagerAdapter's tab list, so setTabs must provide one entry per
 * page.
 */
package org.soldalio.playshild.ui.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import org.soldalio.playshild.ui.pager.base.BasePagerAdapter
import org.soldalio.playshild.ui.screens.ScreenHandler
import org.soldalio.playshild.ui.screens.fragment.AppsWLFragment
import org.soldalio.playshild.ui.screens.fragment.HostsWLFragment

class WhiteListPagerAdapter(fm: FragmentManager, val screenHandler: ScreenHandler?) : BasePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 ->{
                val fragment = HostsWLFragment()
                fragment.setScreenHandler(screenHandler)
                // Position 0 carries typeHost 2 and position 1 carries typeHost 1. Only these host
                // pages receive the screen handler.
                fragment.arguments = bundleOf("typeHost" to 2)
                fragment
            }
            1 ->{
                val fragment = HostsWLFragment()
                fragment.setScreenHandler(screenHandler)
                fragment.arguments = bundleOf("typeHost" to 1)
                fragment
            }
            else -> AppsWLFragment()
        }
    }

}
