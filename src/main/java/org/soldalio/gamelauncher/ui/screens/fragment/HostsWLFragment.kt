/*
 * Shows the host white list in a RecyclerView, adding host-specific adapter wiring, an add button,
 * a help panel and confirmed deletion to BaseWhiteListFragment. initAdapter builds a
 * HostWLRecyclerAdapter on its first call and afterwards only swaps in new data. Selecting and
 * deleting end in startSave, which passes the adapter's selected models to the view model's white
 * list. viewModel.typeHost goes to the adapter and the host dialog, and when it equals 1 it
 * switches the help texts and shows the extra white-list help block.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHostsWlBinding
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.event.host.HostAddedEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.HostWLViewModel
import org.soldalio.gamelauncher.ui.recycler.FABSpaceDecorator
import org.soldalio.gamelauncher.ui.recycler.adapter.HostWLRecyclerAdapter
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseWhiteListFragment
import org.soldalio.gamelauncher.util.dialog.DialogUtil

class HostsWLFragment :
    BaseWhiteListFragment<Host, HostWLViewModel, FragmentHostsWlBinding>() {

    override fun getLayout() = R.layout.fragment_hosts_wl

    override fun getViewModelType() = HostWLViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        initHelpView()
    }

    override fun initAdapter(data: MutableList<Host>) {
        super.initAdapter(data)
        // The adapter is built only once, and only that first call sets up the RecyclerView. Later
        // calls skip the layout manager and decoration, so spacing does not stack on every
        // refresh.
        if (adapter == null) {


            adapter = HostWLRecyclerAdapter(viewModel.typeHost, data,object : HostWLRecyclerAdapter.OnHostListener{

                override fun onClick(position: Int) {
                    // Reads the whole selection from the adapter rather than using position; a
                    // missing adapter, or one of another type, gives an empty selection.
                    val selectedHost = (adapter as? HostWLRecyclerAdapter)?.getSelectedHost()?: ArrayList()
                    viewModel.setSelected(selectedHost)
                    startSave()
                }
                override fun onDelete(position: Int) {
                    context?.let {
                        // Nothing is deleted without confirmation. Confirm removes the host at the
                        // swiped position, saves, then closes swiped rows; cancel only closes them
                        // so the row slides back.
                        DialogUtil.showDeleteDialog(it,
                            DialogInterface.OnClickListener { di, i ->
                                viewModel.removeHost(position)
                                startSave()
                                adapter?.closeAllItems()
                            }, DialogInterface.OnClickListener { di, i ->
                                adapter?.closeAllItems()
                            })
                    }
                }

            })
            // Must run before the adapter is attached below, since RecyclerView.Adapter refuses to
            // change stable-id mode once it has observers.
            adapter?.setHasStableIds(true)
            // Seeds the new adapter with the selection the view model already holds.
            setSelectedSources(viewModel.getSelectedSources().toMutableList())
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler?.addItemDecoration(FABSpaceDecorator(screenUtil.getPixels(100)))
            binding.recycler?.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }

    }

    override fun initObservers() {
        super.initObservers()
        // The add button is hidden while the help panel is shown and comes back once help is
        // dismissed.
        viewModel.isShowHelp.observe(this, Observer<Boolean> { isShow ->
            if (isShow)
                requireView().findViewById<FloatingActionButton>(R.id.addButton)?.hide()
            else requireView().findViewById<FloatingActionButton>(R.id.addButton)?.show()
        })
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<FloatingActionButton>(R.id.addButton)?.setOnClickListener { view ->
            DialogUtil.showHostDialog(activity!!,viewModel.typeHost, object : DialogUtil.Companion.ListenerDialogHost {
                override fun onSave(name: String) {
                    // Surrounding whitespace is trimmed before the name reaches the view model.
                    viewModel.saveHost(name.trim())
                }
            })
        }

        requireView().findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpOk)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The hide flag is written to settings and saved before the panel is hidden, so
                // help stays hidden on later visits.
                setting.hideHostsHelp()
                setting.saveAll()
                viewModel.hideHelpView()
            }
        })

    }



    internal fun startSave() {
        // With no matching adapter this saves an empty list.
        val list = (adapter as? HostWLRecyclerAdapter)?.getSelectedModels()?: ArrayList()
        viewModel.saveToWhiteList(list)
    }

    /**
     * Marks the new host's name as selected in the adapter; it does not call startSave.
     */
    fun onAddedHost(item: Host) {
        (adapter as? HostWLRecyclerAdapter)?.addSelectedSource(item.name)
    }

    override fun onDestroyView() {
        viewModel.isUpdate()
        super.onDestroyView()
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        when (event) {
            is HostAddedEvent -> {
                onAddedHost(event.host)
            }
        }
    }

    private fun initHelpView() {
        val textAdd = if (viewModel.typeHost == 1) {
            R.string.help_sites_add
        } else R.string.help_hosts_add
        val textSwipe = if (viewModel.typeHost == 1) {
            R.string.help_sites_swipe
        } else R.string.help_hosts_swipe

         requireView().findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpAdd)?.setText(textAdd)
        requireView().findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpSwipe)?.setText(textSwipe)

        requireView().findViewById<View>(R.id.helpView)?.findViewById<LinearLayout>(R.id.helpWhiteListView)?.visibility =
            if (viewModel.typeHost == 1) View.VISIBLE else View.GONE
    }
}
