/*
 * Keeps the tab titles for a fragment pager and derives both the page count and each page title
 * from that one list.
 */
package org.soldalio.gamelauncher.ui.pager.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm){


    /**
     * Empty until setTabs is called, so the pager reports zero pages.
     */
    private var tabs: List<String> = ArrayList()

    fun setTabs(tabs: List<String>){
        this.tabs = tabs
    }

    /**
     * Placeholder page for subclasses that do not override getItem.
     */
    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getCount() = tabs.size

    /**
     * Indexes the same list as getCount, so positions past its size throw.
     */
    override fun getPageTitle(position: Int) = tabs[position]
}
