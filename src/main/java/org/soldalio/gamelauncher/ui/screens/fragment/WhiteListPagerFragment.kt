/*
 * Hosts a view pager of white-list pages and adds a search box to the toolbar only while the page
 * at position 2 is selected; other positions call clearToolbar. initToolbar keeps the toolbar
 * reference that initSearch later inflates the search menu into. Each change of the query text
 * goes to every child fragment that is an AppsWLFragment. onResume restores the title and reruns
 * the page setup for the current tabPosition.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.os.Build

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentWhiteListPagerBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.WhiteListPagerViewModel
import org.soldalio.gamelauncher.ui.pager.WhiteListPagerAdapter
import org.soldalio.gamelauncher.ui.screens.fragment.base.BasePageFragment

class WhiteListPagerFragment : BasePageFragment<WhiteListPagerViewModel,FragmentWhiteListPagerBinding>(){
    private var toolbar: Toolbar? = null
    private var searchView: SearchView? = null

    override fun getViewModelType(): Class<WhiteListPagerViewModel> = WhiteListPagerViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_white_list_pager

    override fun initAdapter() {
        pageAdapter = WhiteListPagerAdapter(childFragmentManager,screenHandler)
    }

    override fun setOffscreenPageLimit(){
        // Keeps 3 pages on each side alive on Lollipop and later, 2 on older versions.
        requireView().findViewById<ViewPager>(R.id.vpMain)?.offscreenPageLimit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ 3 } else { 2 }
    }
    override fun initPageData(position: Int) {
        if(position==2){
            initSearch()
        }else{
            clearToolbar()
        }
    }
    private fun initSearch(){
        // The menu is inflated only once, so coming back to page 2 adds no second search item.
        if (toolbar?.menu?.findItem(R.id.menuSearch) == null) {
            toolbar?.inflateMenu(R.menu.search_menu)
        }
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView as SearchView
        // The listener is set again each time page 2 is selected, replacing the previous one.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?)= false
            // Submit returns false and leaves the default handling; each text change runs search
            // and returns true.
            override fun onQueryTextChange(newText: String?)= run { search(newText);  true }
        })
    }
    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        this.toolbar=toolbar
        this.toolbar?.setTitle(R.string.title_whitelist)
        enableBackButton(this.toolbar)
    }
    private fun search(search: String?) {
        childFragmentManager.fragments.forEach {
            // Child fragments of other types are skipped.
            if (it != null && it is AppsWLFragment) {
                it.search(search)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        toolbar?.setTitle(R.string.title_whitelist)
        initPageData(tabPosition)
    }
}
