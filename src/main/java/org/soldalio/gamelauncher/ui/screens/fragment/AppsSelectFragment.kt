/*
 * Lets the user pick apps from a searchable list and save the picked set through the view model,
 * then return to AppsFragment as the root screen. The base list fragment passes data to
 * initAdapter. On the first call it builds the AppSelectRecyclerAdapter and seeds its selection
 * from the view model's selected ids; on later calls it only swaps the data. The toolbar's done
 * item reads the adapter's selection and hands it to save, and navigation happens only when save
 * calls the Consumer back. The search view sends each text change to the adapter's filter.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentAppsSelectBinding
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.AppSelectRecyclerAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseListFragment

class AppsSelectFragment : BaseListFragment<AppItem, AppsSelectViewModel, FragmentAppsSelectBinding>() {

    /**
     * Set from the search menu item's action view in initToolbar and null until then.
     */
    private var searchView: SearchView? = null

    override fun getLayout(): Int = R.layout.fragment_apps_select
    override fun getViewModelType(): Class<AppsSelectViewModel> = AppsSelectViewModel::class.java
    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initAdapter(data: MutableList<AppItem>) {
        super.initAdapter(data)

        // The adapter outlives data updates: the first call creates it and wires the recycler, and
        // later calls only replace its data and redraw every row.
        if (adapter == null) {
            adapter = AppSelectRecyclerAdapter(
                data,
                object : BaseOnclickListener {
                    override fun onClick(position: Int) {
                        val listData = viewModel.data.value
                    }
                }
            )
            // Stable ids let the RecyclerView keep item identity across the full
            // notifyDataSetChanged refresh used in the else branch.
            adapter?.setHasStableIds(true)

            (adapter as AppSelectRecyclerAdapter).setSelectedSources(viewModel.getSelectedIds())

            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.app_select_menu)
        toolbar?.menu?.findItem(R.id.menuDone)?.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // With no AppSelectRecyclerAdapter attached, an empty list is saved.
                val selectedApp = (adapter as? AppSelectRecyclerAdapter)?.getSelectedApp() ?: ArrayList<String>()
                viewModel.save(selectedApp, object : Consumer<Boolean>{
                    override fun accept(aBoolean: Boolean) {
                        // The Boolean passed back is not read, so any callback from save opens
                        // AppsFragment as the root screen.
                        screenHandler?.openRootFragment(
                            AppsFragment::class.java,
                            null
                        )
                    }
                })

                // Returning true marks the menu click as handled.
                return true
            }
        })


        searchView = toolbar?.menu
            ?.findItem(R.id.menuSearch)
            ?.actionView as SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Each keystroke reruns the adapter's filter with the full current query text.
            override fun onQueryTextChange(newText: String): Boolean {
                (adapter as? AppSelectRecyclerAdapter)?.filter?.filter(newText)
                return true
            }
        })
    }
}
