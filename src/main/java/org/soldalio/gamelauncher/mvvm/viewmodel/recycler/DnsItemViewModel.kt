/*
 * Holds the display state of one DNS row as LiveData. A single bind call fills in the name, both
 * addresses, the whitelist-support flag and the checked flag.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class DnsItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String>()
    val address1 = MutableLiveData<String>()
    val address2 = MutableLiveData<String>()
    val supportWL = MutableLiveData<Boolean>()
    /**
     * Declared var, unlike the other fields, so the LiveData object itself can be replaced. bind
     * writes through this.checked because its parameter has the same name.
     */
    var checked = MutableLiveData<Boolean>()


    fun bind(dns: Dns, checked: Boolean) {
        name.value = dns.name
        address1.value = dns.address1
        address2.value = dns.address2
        supportWL.value = dns.isSupportedWL
        this.checked.value = checked
    }

}
