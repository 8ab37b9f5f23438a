/*
 * Supports tabbed screens. The view model's tabs LiveData drives setAdapter. On the first value it
 * builds the pager adapter, passes it the tab names, attaches it to the vpMain ViewPager and links
 * the tlMain TabLayout. Later values only call updateAdapter. Page changes record tabPosition and
 * call initPageData. Back-stack resumes and activity results go to every child that is a
 * BaseFragment.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.listener.BasePageChangeListener
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BasePagerViewModel
import org.soldalio.gamelauncher.ui.pager.base.BasePagerAdapter

abstract class BasePageFragment<V : BasePagerViewModel, B : ViewDataBinding> :
    BaseFragment<V, B>() {

    protected var pageAdapter: BasePagerAdapter? = null
    protected var tabPosition = 0

    /**
     * Must assign pageAdapter; if it stays null, setTabs is skipped and the next tabs value runs
     * initAdapter again.
     */
    protected abstract fun initAdapter()

    protected abstract fun setOffscreenPageLimit()

    protected open fun updateAdapter(){}

    override fun initObservers() {
        super.initObservers()
        viewModel.tabs.observe(this, Observer {

            setAdapter(it)
        })
    }

    open fun setAdapter(tabsName: List<String>){
        if (pageAdapter != null) {
            updateAdapter()
        } else {
            initAdapter()
            pageAdapter?.setTabs(tabsName)
            initSettingAdapter()

            // Linked after the adapter is set so the TabLayout builds its tabs from that adapter's
            // pages.
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tlMain)
            tabLayout?.setupWithViewPager(requireView().findViewById(R.id.vpMain))
        }
    }

    protected open fun initSettingAdapter(){
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpMain).adapter =
            pageAdapter
        setOffscreenPageLimit()

        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpMain)
            .addOnPageChangeListener(object : BasePageChangeListener {
                override fun onPageSelected(position: Int) {
                    tabPosition = position
                    initPageData(position)
                }
            })
    }

    protected open fun initPageData(position: Int) {}

    override fun onResumeFromBackStack() {
        // Children that are not BaseFragment are skipped.
        childFragmentManager.fragments.forEach {
            if (it != null && it is BaseFragment<*, *>) {
                it.onResumeFromBackStack()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each BaseFragment child gets every result whatever its request code; matching is left to
        // the children.
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment<*, *>)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    open fun openPage(page: Int) {

    }
}
