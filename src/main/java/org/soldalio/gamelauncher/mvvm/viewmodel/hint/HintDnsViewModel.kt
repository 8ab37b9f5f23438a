/*
 * Binds three fixed sample DNS entries to item view models for a hint screen. All three share the
 * same two addresses; only the second is bound selected, and only the third sets `supportedWL =
 * 1`.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel

class HintDnsViewModel : BaseViewModel() {

    var dns1ViewModel = DnsItemViewModel()
    var dns2ViewModel = DnsItemViewModel()
    var dns3ViewModel = DnsItemViewModel()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initDns()
    }

    private fun initDns(){
        dns1ViewModel.bind(Dns("DNS 1","192.168.1.1","192.168.1.2"),false)
        dns2ViewModel.bind(Dns("DNS 2","192.168.1.1","192.168.1.2"),true)
        // The named argument sets `supportedWL` alone and leaves any other optional `Dns`
        // parameters at their defaults.
        dns3ViewModel.bind(Dns("DNS 3","192.168.1.1","192.168.1.2", supportedWL = 1),false)
    }


}
