/*
 * Shows a list of DNS entries. When the network is online it asks the repository for them, with
 * this model as the listener; offline it loads the stored list. Network results are displayed and
 * then saved again. Choosing an entry saves it in the settings, restarts the VPN and opens the
 * settings screen.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.event.base.ShowToastEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.net.manager.GetDnsManager
import org.soldalio.gamelauncher.repository.DnsRepository
import org.soldalio.gamelauncher.ui.screens.fragment.SettingsFragment
import org.soldalio.gamelauncher.util.NetworkUtil

class DnsViewModel : BaseViewListModel<Dns>(), GetDnsManager.LoadListener {


    private val dnsRepository = DnsRepository()

    override fun firstLoad() {
        super.firstLoad()
        if (NetworkUtil.isNetworkOnline()) {
            dnsRepository.loadNet(this)
        } else {
            dnsRepository.load(Consumer { onLoadedSuccess(it) })
        }
    }

    override fun onLoad(list: List<Dns>) {
        onLoadedSuccess(list)
        // An empty network result is still displayed but is not saved, so the stored list stays as
        // it was.
        if (list.isEmpty()) return
        dnsRepository.reSave(list)
    }

    override fun showError(text: String) {
        sendEvent(ShowToastEvent(text))
    }

    fun saveDns(dns: Dns?) {
        dns?.let {
            setting.setDns(it)
            setting.saveAll()
        }
        // The VPN restart and the navigation happen even when dns is null, with no settings
        // changed.
        addDataToIntent()
    }

    private fun addDataToIntent() {
        screenHandler?.restartVpn()
        screenHandler?.openRootFragment(SettingsFragment::class.java, null)
    }

    override fun isShowHelpView() = setting.isDNSHelp

}
