/*
 * Hosts the whitelist pages in a ViewPager, using an adapter built from childFragmentManager and
 * screenHandler. The toolbar received in initToolbar is kept so page changes can edit its menu:
 * page index 2 gets a search field, and other pages have the toolbar cleared. Text typed into the
 * search field is passed to every child AppsWLFragment. onResume applies the title and menu again
 * for the current tab.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.os.Build
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentWhiteListPagerBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.WhiteListPagerViewModel
import org.soldalio.playshild.ui.pager.WhiteListPagerAdapter
import org.soldalio.playshild.ui.screens.fragment.base.BasePageFragment

class WhiteListPagerFragment : BasePageFragment<WhiteListPagerViewModel, FragmentWhiteListPagerBinding>() {

    private var toolbar: Toolbar? = null
    private var searchView: SearchView? = null

    override fun getViewModelType(): Class<WhiteListPagerViewModel> {
        return WhiteListPagerViewModel::class.java
    }

    override fun initAdapter() {
        setPageAdapter(WhiteListPagerAdapter(childFragmentManager, screenHandler))
    }

    override fun setOffscreenPageLimit() {
        // Keeps two pages (three from Lollipop on) alive on each side of the current page.
        requireView().findViewById<ViewPager>(R.id.vpMain)?.offscreenPageLimit = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) 2 else 3
    }

    override fun initPageData(position: Int) {
        // Only page index 2 uses the search menu.
        if (position == 2) {
            initSearch()
        } else {
            clearToolbar()
        }
    }

    private fun initSearch() {
        // Inflates the menu only when the search item is missing, so repeat visits do not add it
        // twice.
        if (toolbar?.menu?.findItem(R.id.menuSearch) == null) {
            toolbar?.inflateMenu((R.menu.search_menu))
        }
        searchView = (toolbar?.menu?.findItem(R.id.menuSearch)?.actionView as SearchView)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filters on every keystroke; submit returns false and leaves the default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        this.toolbar = toolbar
        toolbar?.setTitle(R.string.title_whitelist)
        enableBackButton(toolbar)
    }

    override fun getLayout() = R.layout.fragment_white_list_pager

    private fun search(search: String?) {
        // Children that are not AppsWLFragment are skipped by the safe cast.
        childFragmentManager.fragments.forEach{
            (it as? AppsWLFragment)?.search(search)
        }
    }

    override fun onResume() {
        super.onResume()
        toolbar?.setTitle(R.string.title_whitelist)
        // Restores the search or cleared toolbar for whichever tab is showing when the screen
        // returns.
        initPageData(tabPosition)
    }
}
