/*
 * Lists DNS entries to choose from. firstLoad asks the network when online and reads local storage
 * otherwise. Network results come back through the onLoad listener callback, where they are shown
 * and, if any arrived, passed to the repository. Loading errors become toasts. Picking an entry
 * stores it, restarts the VPN and returns to the settings screen.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.mvvm.event.base.ShowToastEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.net.manager.GetDnsManager
import org.soldalio.playshild.repository.DnsRepository
import org.soldalio.playshild.ui.screens.fragment.SettingsFragment
import org.soldalio.playshild.util.NetworkUtil

class DnsViewModel : BaseViewListModel<Dns>(), GetDnsManager.LoadListener {

    private val dnsRepository = DnsRepository()

    override fun firstLoad() {
        super.firstLoad()
        if (NetworkUtil.isNetworkOnline()) {
            dnsRepository.loadNet(this)
        } else {
            dnsRepository.load(Consumer { list -> onLoadedSuccess(list) })
        }
    }

    override fun onLoad(list: List<Dns>) {
        onLoadedSuccess(list)
        // An empty network result is still shown but is not passed to reSave.
        if (list.isEmpty()) {
            return
        }
        dnsRepository.reSave(list)
    }

    override fun showError(text: String) {
        sendEvent(ShowToastEvent(text))
    }

    fun saveDns(dns: Dns?) {
        // A null choice saves nothing, but the VPN restart and navigation still happen.
        if (dns != null){
            setting.dns = dns
            setting.saveAll()
        }
        addDataToIntent()
    }

    private fun addDataToIntent() {
        screenHandler?.restartVpn()
        screenHandler?.openRootFragment(SettingsFragment::class.java, null)
    }

    override fun isShowHelpView(): Boolean {
        return setting.isDNSHelp
    }
}
