/*
 * Whitelist tab that lists apps and saves the choice as soon as any row is clicked, with no
 * separate confirm step. A click first gives the adapter's selected ids to the view model, then
 * `startSave` hands it the matching `WhiteListModel` entries. A help panel can be dismissed for
 * good through settings. `onDestroyView` calls `viewModel.isUpdate` before teardown. `search` lets
 * a containing screen filter the list.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentAppsWlBinding
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.screens.AppsWLViewModel
import org.soldalio.playshild.ui.recycler.adapter.AppSelectRecyclerAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.screens.fragment.base.BaseWhiteListFragment

class AppsWLFragment
    : BaseWhiteListFragment<AppItem, AppsWLViewModel, FragmentAppsWlBinding>() {

    override val layout: Int
        get() = R.layout.fragment_apps_wl

    override val viewModelType: Class<AppsWLViewModel>
        get() = AppsWLViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initListeners() {
        super.initListeners()
        // On OK, the help flag is cleared and all settings are persisted, and only then is the
        // panel hidden through the view model.
        view!!.findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpOk)?.setOnClickListener(View.OnClickListener {
            setting.hideAppsHelp()
            setting.saveAll()
            viewModel.hideHelpView()
        })
    }

    override fun initAdapter(data: MutableList<AppItem>) {
        super.initAdapter(data)
        if (adapter == null) {
            adapter = AppSelectRecyclerAdapter(data, object : BaseOnclickListener {
                override fun onClick(position: Int) {
                    // Clicks before the view model holds data are ignored, so nothing is saved
                    // from an empty screen.
                    if (viewModel.data.value != null) {
                        val data: List<String> = (adapter as? AppSelectRecyclerAdapter)?.selectedApp ?: ArrayList()
                        // Ids are set before `startSave` so the view model has the selection
                        // before the models are saved.
                        viewModel.setSelected(data)
                        startSave()
                    }
                }
            })
            adapter?.setHasStableIds(true)
            // Gives the base class a mutable copy of the view model's selected sources, so the
            // view model's own collection is not handed over.
            setSelectedSources(viewModel.selectedSources.toMutableList())
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun startSave() {
        // Falls back to an empty list when no adapter exists, so `saveToWhiteList` is still
        // called.
        val data: List<WhiteListModel> = (adapter as? AppSelectRecyclerAdapter)?.selectedModels ?: ArrayList()
        viewModel.saveToWhiteList(data)
    }

    override fun onDestroyView() {
        // Runs before `super.onDestroyView()`, while the view and binding still exist.
        viewModel.isUpdate()
        super.onDestroyView()
    }

    // A null query becomes an empty string instead of being passed to the filter.
    fun search(search: String?) {
        (adapter as? AppSelectRecyclerAdapter)?.getFilter()?.filter(search ?: "")
    }
}
