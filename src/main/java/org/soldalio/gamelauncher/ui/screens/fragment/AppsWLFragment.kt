/*
 * Shows the whitelist app list, where each tap saves the selection at once instead of waiting for
 * a confirm action. initAdapter builds the adapter once and seeds its selection through
 * setSelectedSources from the view model. A tap copies the adapter's selected ids into the view
 * model, then saves the selected models to the whitelist. The help panel's OK button records in
 * settings that the apps help is hidden, saves the settings and hides the panel through the view
 * model. search() lets a containing screen filter the list, and onDestroyView calls isUpdate on
 * the view model before teardown.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentAppsWlBinding
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsWLViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.AppSelectRecyclerAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseWhiteListFragment

class AppsWLFragment : BaseWhiteListFragment<AppItem, AppsWLViewModel, FragmentAppsWlBinding>() {

    override fun getLayout(): Int = R.layout.fragment_apps_wl

    override fun getViewModelType(): Class<AppsWLViewModel> = AppsWLViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initListeners() {
        super.initListeners()

        // The help panel and its OK text are looked up leniently; if either is missing, no
        // listener is set.
        requireView().findViewById<View>(R.id.helpView)?.apply {
            findViewById<TextView?>(R.id.tvHelpOk)?.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Settings are changed, then written with saveAll, before the view model
                        // hides the panel.
                        setting.hideAppsHelp()
                        setting.saveAll()
                        viewModel.hideHelpView()
                    }
                })
            }
        }
    }

    override fun initAdapter(data: MutableList<AppItem>) {
        super.initAdapter(data)

        if (adapter == null) {
            adapter = AppSelectRecyclerAdapter(
                data,
                object : BaseOnclickListener {
                    override fun onClick(position: Int) {
                        // Taps are ignored until the view model holds data, and the tapped
                        // position is not used; the whole current selection is read instead.
                        viewModel.data.value?.let {
                            val selected = (adapter as? AppSelectRecyclerAdapter)?.getSelectedApp() ?: ArrayList<String>()
                            // The ids go to the view model first, then startSave writes the
                            // selected models.
                            viewModel.setSelected(selected)
                            startSave()
                        }
                    }
                }
            )
            adapter?.setHasStableIds(true)

            // Seeds the new adapter with the view model's stored sources, copied into a mutable
            // list.
            setSelectedSources(viewModel.getSelectedSources().toMutableList())

            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun startSave() {
        // With no AppSelectRecyclerAdapter attached, an empty list is passed to saveToWhiteList.
        val list = (adapter as? AppSelectRecyclerAdapter)?.getSelectedModels() ?: ArrayList()
        viewModel.saveToWhiteList(list)
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the view and binding still exist.
        viewModel.isUpdate()
        super.onDestroyView()
    }

    /**
     * A null query becomes an empty string before filtering.
     */
    fun search(search: String?) {
        (adapter as? AppSelectRecyclerAdapter)?.filter?.filter(search ?: "")
    }
}
