/*
 * Binds three fixed DNS entries to item view models for a hint screen; initData does this through
 * initDns.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel

class HintDnsViewModel : BaseViewModel() {
    var dns1ViewModel: DnsItemViewModel = DnsItemViewModel()
    var dns2ViewModel: DnsItemViewModel = DnsItemViewModel()
    var dns3ViewModel: DnsItemViewModel = DnsItemViewModel()
    
    override fun initData(args: Bundle?) {
        super.initData(args)
        initDns()
    }
    private fun initDns(){
        dns1ViewModel.bind(Dns("DNS 1", "192.168.1.1", "192.168.1.2"), false)
        // Only the second entry is bound with true. All three share the same two addresses, and
        // the third adds a fourth argument of 1.
        dns2ViewModel.bind(Dns("DNS 2", "192.168.1.1", "192.168.1.2"), true)
        dns3ViewModel.bind(Dns("DNS 3", "192.168.1.1", "192.168.1.2", 1), false)
    }


}
