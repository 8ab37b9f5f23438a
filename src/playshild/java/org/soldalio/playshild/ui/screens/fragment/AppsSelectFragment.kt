/*
 * Shows a list of apps the user ticks, then saves that choice and returns to the apps screen.
 * `initAdapter` builds one `AppSelectRecyclerAdapter` on the first data and only refills it later.
 * `initToolbar` wires a Done item and a search box, and both reach that same adapter through a
 * safe cast. The Done item reads the adapter's selected app list, passes it to `viewModel.save`,
 * and navigates once the save callback runs. Search text filters the adapter on every keystroke.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.functions.Consumer
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentAppsSelectBinding
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.screens.AppsSelectViewModel
import org.soldalio.playshild.ui.recycler.adapter.AppSelectRecyclerAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.screens.fragment.base.BaseListFragment

class AppsSelectFragment
    : BaseListFragment<AppItem, AppsSelectViewModel, FragmentAppsSelectBinding>() {

    // Set in `initToolbar` from the search menu item's action view; null until then.
    private var searchView: SearchView? = null

    override val layout: Int
        get() = R.layout.fragment_apps_select
    override val viewModelType: Class<AppsSelectViewModel>
        get() = AppsSelectViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        // Assigned after `super` so the layout's binding expressions read this fragment's view
        // model.
        binding.viewModel = viewModel
    }

    override fun initAdapter(data: MutableList<AppItem>) {
        super.initAdapter(data)
        // The adapter is built only once; later lists go through `setData` so the layout manager
        // and the selected set stay in place.
        if (adapter == null) {
            adapter = AppSelectRecyclerAdapter(data, object : BaseOnclickListener {
                override fun onClick(position: Int) {
                    viewModel.data.value
                }
            })
            adapter?.setHasStableIds(true)
            (adapter as AppSelectRecyclerAdapter).setSelectedSources(viewModel.selectedIds)
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            // Replaces the rows and redraws the whole list, since no finer change notification is
            // sent.
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.app_select_menu)
        toolbar?.menu?.findItem(R.id.menuDone)?.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // If no data has arrived yet the adapter is null, so an empty list is saved.
                val data: List<String> = (adapter as? AppSelectRecyclerAdapter)?.selectedApp ?: ArrayList()
                // Navigation waits for the `Consumer`, so it happens only after `save` reports
                // back, and it opens `AppsFragment` as the new root.
                viewModel.save(data, Consumer {
                    screenHandler?.openRootFragment(AppsFragment::class.java, null)
                })
                return true
            }
        })
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView as SearchView
        searchView?.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, because filtering already runs on every change.
                return true
            }

            // Each text change, including a null text, goes straight to the adapter's filter.
            override fun onQueryTextChange(newText: String?): Boolean {
                (adapter as? AppSelectRecyclerAdapter)?.getFilter()?.filter(newText)
                return true
            }

        })
    }
}
