/*
 * Backs a FragmentPagerAdapter with a list of tab titles that decides both the page count and each
 * page's title.
 */
package org.soldalio.playshild.ui.pager.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Empty until setTabs is called, so the pager shows no pages.
     */
    private var tabs: List<String> = arrayListOf()

    fun setTabs(tabs: List<String>) {
        this.tabs = tabs
    }

    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The position must be below tabs.size, or the lookup throws.
        return tabs[position]
    }
}
