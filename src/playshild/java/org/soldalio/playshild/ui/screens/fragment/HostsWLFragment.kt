/*
 * Shows the host whitelist held by HostWLViewModel, where the user can select entries, delete one
 * after a confirmation dialog or add one through a dialog. Selection clicks and confirmed
 * deletions both end in startSave, which sends the adapter's selected models to the view model. A
 * HostAddedEvent marks the new host as selected in the adapter. The add button is hidden while the
 * view model reports the help panel as shown, and typeHost picks the help texts.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHostsWlBinding
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.event.host.HostAddedEvent
import org.soldalio.playshild.mvvm.viewmodel.screens.HostWLViewModel
import org.soldalio.playshild.ui.recycler.FABSpaceDecorator
import org.soldalio.playshild.ui.recycler.adapter.HostWLRecyclerAdapter
import org.soldalio.playshild.ui.screens.fragment.base.BaseWhiteListFragment
import org.soldalio.playshild.util.dialog.DialogUtil

class HostsWLFragment :
    BaseWhiteListFragment<Host, HostWLViewModel, FragmentHostsWlBinding>() {

    override val layout = R.layout.fragment_hosts_wl

    override fun getViewModelType(): Class<HostWLViewModel> = HostWLViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // Runs after the base setup and looks inside requireView(), so the view must already exist
        // when initData is called.
        initHelpView()
    }
    /**
     * Builds the adapter and recycler setup on the first call only; later calls keep the same
     * adapter and swap in the new list with a full refresh.
     */
    override fun initAdapter(data: List<Host>) {
        super.initAdapter(data)
        if (adapter == null) {
            adapter = HostWLRecyclerAdapter(viewModel.typeHost, data, object :
                HostWLRecyclerAdapter.OnHostListener {
                override fun onClick(position: Int) {
                    // The selection is read back from the adapter as a whole rather than derived
                    // from position, and falls back to an empty list if the adapter is not a
                    // HostWLRecyclerAdapter.
                    val selectedHost: List<String> = (adapter as? HostWLRecyclerAdapter)?.selectedHost
                        ?: listOf()
                    viewModel.setSelected(selectedHost)
                    startSave()
                }

                override fun onDelete(position: Int) {
                    with(context) {
                        // Without a context no dialog is shown, so nothing is removed or saved.
                        if (this == null) return
                        DialogUtil.showDeleteDialog(this, { _, _ ->
                            viewModel.removeHost(position)
                            startSave()
                            // The confirm path removes the item at position, saves, then closes
                            // any open rows; the cancel path below only closes them.
                            adapter?.closeAllItems()
                        }, { _, _ ->
                            adapter?.closeAllItems()
                        })
                    }

                }
            })
            adapter?.setHasStableIds(true)
            // Copies the view model's selected sources into a mutable list kept by the base
            // fragment.
            selectedSources = viewModel.selectedSources.toMutableList()
            binding.recycler.layoutManager = LinearLayoutManager(context)
            // Adds bottom space sized by screenUtil.getPixels(100) so the last rows are not
            // covered by the add button.
            binding.recycler?.addItemDecoration(FABSpaceDecorator(screenUtil.getPixels(100)))
            binding.recycler?.adapter = (adapter)
        } else {
            // Reuses the existing adapter, and notifyDataSetChanged redraws every row because no
            // per-item diff is computed.
            adapter?.data = (data)
            adapter?.notifyDataSetChanged()
        }

    }

    override fun initObservers() {
        super.initObservers()
        // Keeps the add button hidden for as long as the help panel is shown, and shows it again
        // when the flag turns false.
        viewModel.isShowHelp().observe(this, Observer {
            if (it) requireView().findViewById<FloatingActionButton>(R.id.addButton)?.hide()
            else requireView().findViewById<FloatingActionButton>(R.id.addButton)?.show()
        })
    }

    override fun initListeners() {
        super.initListeners()

        requireView().findViewById<FloatingActionButton>(R.id.addButton)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // activity!! throws if the fragment is not attached when the button is clicked.
                DialogUtil.showHostDialog(
                    activity!!,
                    viewModel.typeHost,
                    object : DialogUtil.Companion.ListenerDialogHost {
                        override fun onSave(name: String) {
                            // Trims the entered name before it reaches the view model, so "  a.com
                            // " is saved as "a.com".
                            viewModel.saveHost(name.trim())
                        }
                    },
                )
            }
        })

        requireView().findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpOk)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Stores the dismissed state in settings and persists it before the view model
                    // hides the panel.
                    setting.hideHostsHelp()
                    setting.saveAll()
                    viewModel.hideHelpView()
                }
            })
    }

    /**
     * Saves the adapter's currently selected models to the whitelist, or an empty list if the
     * adapter is not a HostWLRecyclerAdapter.
     */
    fun startSave() {
        val selected: List<WhiteListModel> = (adapter as? HostWLRecyclerAdapter)?.selectedModels
            ?: mutableListOf()
        viewModel.saveToWhiteList(selected)
    }

    /**
     * Marks the new host's name as a selected source in the adapter, and does nothing when no such
     * adapter exists yet.
     */
    fun onAddedHost(item: Host) {
        (adapter as? HostWLRecyclerAdapter)?.addSelectedSource(item.name)
    }

    override fun onDestroyView() {
        // Called before the base teardown runs.
        viewModel.isUpdate()
        super.onDestroyView()
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        when (event) {
            is HostAddedEvent -> onAddedHost(event.host)
        }
    }

    private fun initHelpView() {
        requireView().findViewById<View>(R.id.helpView)?.run {
            // typeHost 1 picks the site texts and shows the whitelist help block; any other value,
            // for example 0, picks the host texts and hides that block.
            val add = if (viewModel.typeHost == 1) R.string.help_sites_add else R.string.help_hosts_add
            val swipe = if (viewModel.typeHost == 1) R.string.help_sites_swipe
            else R.string.help_hosts_swipe
            findViewById<TextView>(R.id.tvHelpAdd)?.setText(add)
            findViewById<TextView>(R.id.tvHelpSwipe)?.setText(swipe)
            findViewById<LinearLayout>(R.id.helpWhiteListView)?.visibility =
                if (viewModel.typeHost == 1) View.VISIBLE
                else View.GONE
        }
    }
}
