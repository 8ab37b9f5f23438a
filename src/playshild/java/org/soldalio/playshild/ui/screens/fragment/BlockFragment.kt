/*
 * Blocking screen with a horizontal filter list, a VPN on/off button, a filter menu and a way into
 * the whitelist. A broadcast receiver is registered in `onStart` and removed in `onStop`. While
 * the screen is started, every `ACTION_STATISTICS` broadcast makes the view model reload VPN data,
 * and `updateScreen` does the same. The view model's `vpnEnableLoading` value drives a wait dialog
 * whose text depends on whether the VPN is connected. `onBindView` also reports this screen as tab
 * 1 to `MainViewModel`.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentBlockBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.BlockViewModel
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseFiltersListFragment
import org.soldalio.playshild.util.dialog.DialogUtil

class BlockFragment : BaseFiltersListFragment<BlockViewModel, FragmentBlockBinding>(){

    override val layout: Int
        get() = R.layout.fragment_block

    /**
     * Read by `initRecycler` to lay the filters out in one row.
     */
    override val listOrientation: Int
        get() = RecyclerView.HORIZONTAL

    override val viewModelType: Class<BlockViewModel>
        get() = BlockViewModel::class.java

    companion object{
        /**
         * Intent action the statistics receiver listens for.
         */
        const val ACTION_STATISTICS = "actionStatistics"
        /**
         * Tab index passed to `MainViewModel.setSelectedTab` each time the view is bound.
         */
        const val TAB = 1
    }

    /**
     * The intent's contents are ignored; any broadcast that matches the filter triggers a full VPN
     * data refresh.
     */
    private val statisticsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.updateVPNData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in `onStop`; `unregisterReceiver` throws if the receiver is
        // not registered, so the two calls must stay in matching lifecycle callbacks.
        context?.registerReceiver(statisticsReceiver, IntentFilter(ACTION_STATISTICS))
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        MainViewModel.setSelectedTab(TAB)
    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(statisticsReceiver)
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_blocking)
        // The menu, including menuWL, is inflated only when isSupportedWL() is true. Otherwise
        // findItem returns null and no listener is attached.
        if (setting.dns.isSupportedWL()){
            toolbar?.inflateMenu(R.menu.block_menu)
        }
        // The whitelist item opens `WhiteListPagerFragment` through the screen handler.
        toolbar?.menu?.findItem(R.id.menuWL)?.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                screenHandler?.openFragment(WhiteListPagerFragment::class.java, null, true)
                return true
            }
        })
    }

    override fun initRecycler() {
        // Replaces the base setup with a linear manager in `listOrientation`, not reversed, and
        // attaches the adapter the base class already holds.
        binding.recycler.layoutManager = LinearLayoutManager(context,listOrientation, false)
        binding.recycler.adapter = adapter
    }

    override fun initListeners() {
        super.initListeners()
        // The VPN button only forwards to `viewModel.onVpnAction`; the view model decides whether
        // to start or stop.
        view!!.findViewById<RelativeLayout>(R.id.onVpnButton)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.onVpnAction()
            }
        })
        view!!.findViewById<ImageButton>(R.id.ivMenuMore)?.findViewById<ImageButton>(R.id.ivMenuMore)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                context?.let {
                    // The dialog offers three actions: two open filter screens, and the third
                    // enables all filters through the view model.
                    DialogUtil.showFilterMenuDialog(it, object : DialogUtil.Companion.ListenerMenuFilter{
                        override fun openFilters() {
                            screenHandler?.openFragment(FiltersFragment::class.java, null, true)
                        }

                        override fun addFilter() {
                            screenHandler?.openFragment(FilterAddFragment::class.java, null, true)
                        }

                        override fun enableFilters() {
                            viewModel.onAllEnable()
                        }

                    })
                }
            }
        })
    }

    override fun initObservers() {
        super.initObservers()
        // Uses the fragment as lifecycle owner, so updates arrive only while it is active.
        viewModel.vpnEnableLoading.observe(this, Observer {
            showProgress(it)
        })
    }
    override fun updateScreen() {
        super.updateScreen()
        viewModel.updateVPNData()
    }
    private fun showProgress(isShowHide: Boolean) {
        // Dialog calls are posted to the UI thread; if the fragment has no activity, nothing is
        // shown or hidden.
        activity?.runOnUiThread {
            if (isShowHide) {
                // Example: with the VPN connected a load means turning off, so the "hide" text is
                // shown; otherwise the "show" text is shown.
                val resId = if (screenHandler?.isConnectedVpn() == true) R.string.main_vpn_loading_hide else R.string.main_vpn_loading_show
                DialogUtil.showWaitDialog(context!!, resId)
            } else {
                // A false value closes whatever dialog `DialogUtil` currently shows.
                DialogUtil.hideDialog()
            }
        }
    }
}
