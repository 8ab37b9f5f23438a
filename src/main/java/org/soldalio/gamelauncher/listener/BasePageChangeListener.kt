/*
 * Gives the ViewPager page-change callbacks empty default bodies, so an implementer overrides only
 * the events it needs.
 */
package org.soldalio.gamelauncher.listener

import androidx.viewpager.widget.ViewPager

interface BasePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
    }
}
