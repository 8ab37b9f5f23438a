/*
 * Base for tabbed screens. When the view model publishes tab names, the first list creates the
 * pager adapter and links the ViewPager to the TabLayout, and later lists go to updateAdapter
 * instead. Page changes update tabPosition and call initPageData. Back-stack resume and activity
 * results are passed on to child BaseFragments.
 */
package org.soldalio.playshild.ui.screens.fragment.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.soldalio.playshild.R
import org.soldalio.playshild.listener.BasePageChangeListener
import org.soldalio.playshild.mvvm.viewmodel.base.BasePagerViewModel
import org.soldalio.playshild.ui.pager.base.BasePagerAdapter

abstract class BasePageFragment<V : BasePagerViewModel, B : ViewDataBinding> :
    BaseFragment<V, B>() {


    protected var pageAdapter: BasePagerAdapter? = null


    protected var tabPosition = 0

    override fun initObservers() {
        super.initObservers()
        viewModel.tabs.observe(this, Observer {
            setAdapter(it)
        })
    }
    /**
     * Initial and setting view pager adapter
     */
    open fun setAdapter(tabsName: MutableList<String>) {
        // After the first tab list, new names never reach setTabs. Subclasses must handle them in
        // updateAdapter, which does nothing by default.
        if (pageAdapter != null) {
            updateAdapter()
            return
        }
        initAdapter()
        pageAdapter?.setTabs(tabsName)
        initSettingAdapter()
        // The tabs are linked only after the pager has its adapter, so titles come from
        // pageAdapter.
        view?.findViewById<TabLayout>(R.id.tlMain)?.apply {
            setupWithViewPager(this@BasePageFragment.view?.findViewById<ViewPager>(R.id.vpMain))
        }
    }

    /**
     * View pager adapter initialization
     */
    protected open fun initSettingAdapter() {
        // view!! throws if this runs while the fragment has no view.
        view!!.findViewById<ViewPager>(R.id.vpMain).apply {
            adapter = pageAdapter
            this@BasePageFragment.setOffscreenPageLimit()
            addOnPageChangeListener(object : BasePageChangeListener {
                // Fires only when the page changes, so the first page gets no initPageData call
                // from here.
                override fun onPageSelected(position: Int) {
                    tabPosition = position
                    initPageData(position)

                }
            })

        }
    }

    protected open fun initPageData(position: Int) {
    }

    open fun openPage(page: Int) {

    }

    protected abstract fun setOffscreenPageLimit()
    protected abstract fun initAdapter()
    protected open fun updateAdapter() {

    }

    override fun onResumeFromBackStack() {
        // Only direct children of childFragmentManager are told. Children that are not
        // BaseFragments are skipped.
        for (i in 0 until childFragmentManager.fragments.size) {
            val fragment = childFragmentManager.fragments[i]
            if (fragment is BaseFragment<*, *>)
                fragment.onResumeFromBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sends the result to every child BaseFragment instead of calling super.
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment<*, *>)?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
