/*
 * Runs the main blocking tab: it shows the filter list horizontally, offers a VPN toggle and keeps
 * VPN statistics current. While the fragment is started it listens for ACTION_STATISTICS
 * broadcasts and asks the view model to reload VPN data on each one; updateScreen triggers the
 * same reload. The view model's vpnEnableLoading stream drives a wait dialog whose text depends on
 * whether the VPN is connected when the dialog opens. The toolbar and the more-menu dialog lead to
 * the whitelist pager, the filters list, the add-filter screen, or enabling all filters.
 * onBindView also records this tab's index in MainViewModel.selectedTab.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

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
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentBlockBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.BlockViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.util.dialog.DialogUtil
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFiltersListFragment

class BlockFragment : BaseFiltersListFragment<BlockViewModel, FragmentBlockBinding>() {
    override fun getLayout(): Int {
        return R.layout.fragment_block
    }

    override fun getViewModelType(): Class<BlockViewModel> {
        return BlockViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so broadcasts are handled only while
        // the fragment is started. The two calls must stay paired, because unregisterReceiver
        // throws for a receiver that is not registered.
        context?.registerReceiver(
            statisticsReceiver, IntentFilter(ACTION_STATISTICS)
        )
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        // Written on every bind, so MainViewModel.selectedTab reads 1 whenever this screen's view
        // is created.
        MainViewModel.selectedTab = TAB
    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(statisticsReceiver)
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)

        toolbar?.setTitle(R.string.title_blocking)

        // block_menu, with menuWL, is inflated only when the DNS supports WL. Otherwise menuWL gets
        // a handler only if another menu already contains it.
        if (setting.getDns().isSupportedWL) {
            toolbar?.inflateMenu(R.menu.block_menu)
        }
        // findItem returns null when menuWL is absent, and then no click handler is set.
        toolbar?.menu?.findItem(R.id.menuWL)?.apply {
            setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Opens WhiteListPagerFragment with no arguments.
                    screenHandler?.openFragment(
                        WhiteListPagerFragment::class.java,
                        null,
                        true
                    )
                    return true
                }
            })
        }

    }

    /**
     * Replaces the base recycler setup with a layout whose orientation comes from
     * getListOrientation, which is horizontal here.
     */
    override fun initRecycler() {
        binding.recycler.layoutManager =
            LinearLayoutManager(context, getListOrientation(), false)
        binding.recycler.adapter = adapter
    }

    override fun initListeners() {
        super.initListeners()

        // Both lookups tolerate a missing view: without onVpnButton or ivMenuMore, no listener is
        // attached.
        requireView().findViewById<RelativeLayout>(R.id.onVpnButton)
            ?.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewModel.onVpnAction()
                    }
                })
            }

        requireView().findViewById<ImageButton>(R.id.ivMenuMore)
            ?.apply {
                // View.findViewById also matches the view itself, so this inner lookup returns the
                // same ivMenuMore button and the listener lands on it.
                findViewById<ImageButton>(R.id.ivMenuMore)
                    ?.apply {
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The dialog needs a context, so a tap while the fragment is
                                // detached does nothing.
                                this@BlockFragment.context?.apply {
                                    DialogUtil.showFilterMenuDialog(
                                        this, object : DialogUtil.Companion.ListenerMenuFilter {
                                            override fun openFilters() {
                                                screenHandler?.openFragment(
                                                    FiltersFragment::class.java,
                                                    null,
                                                    true
                                                )
                                            }

                                            override fun addFilter() {
                                                screenHandler?.openFragment(
                                                    FilterAddFragment::class.java,
                                                    null,
                                                    true
                                                )
                                            }

                                            // Enables every filter through the view model without
                                            // leaving this screen.
                                            override fun enableFilters() {
                                                viewModel.onAllEnable()
                                            }
                                        })
                                }
                            }
                        })
                    }
            }
    }

    override fun initObservers() {
        super.initObservers()

        // A true value shows the wait dialog and false hides it.
        viewModel.vpnEnableLoading.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                this@BlockFragment.showProgress(aBoolean!!)
            }
        })
    }

    override fun updateScreen() {
        // VPN data is reloaded after the base refresh.
        super.updateScreen()
        viewModel.updateVPNData()
    }

    /**
     * The intent's contents are not read; any ACTION_STATISTICS broadcast just triggers a full VPN
     * data reload.
     */
    private val statisticsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updateVPNData()
        }
    }

    private fun showProgress(isShowHide: Boolean) {
        // Dialog changes are posted to the activity's UI thread; with no activity attached,
        // nothing happens.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (isShowHide) {
                    // The message is chosen when the dialog opens: main_vpn_loading_hide if the
                    // VPN is connected at that moment, otherwise main_vpn_loading_show.
                    DialogUtil.showWaitDialog(
                        context!!, if (screenHandler?.isConnectedVpn == true) R.string.main_vpn_loading_hide
                        else R.string.main_vpn_loading_show
                    )
                } else {
                    DialogUtil.hideDialog()
                }
            }
        })
    }

    /**
     * initRecycler uses this orientation for the filter list.
     */
    override fun getListOrientation(): Int {
        return LinearLayoutManager.HORIZONTAL
    }

    companion object {
        /**
         * The action the statistics receiver listens for; senders must broadcast this exact
         * string.
         */
        const val ACTION_STATISTICS: String = "actionStatistics"
        const val TAB: Int = 1
    }
}
