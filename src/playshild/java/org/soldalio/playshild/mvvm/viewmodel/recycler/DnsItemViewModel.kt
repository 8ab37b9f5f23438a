/*
 * Holds one DNS entry's name, two addresses, white-list support and check state as LiveData, all
 * overwritten together by bind.
 */
package org.soldalio.playshild.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class DnsItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String>()
    val address1 = MutableLiveData<String>()
    val address2 = MutableLiveData<String>()
    val supportWL = MutableLiveData<Boolean>()
    /**
     * Unlike the other fields, checked is a var, so the LiveData instance itself can be replaced;
     * bind only sets its value.
     */
    var checked : MutableLiveData<Boolean> = MutableLiveData()

    fun bind(dns: Dns, checked: Boolean) {
        name.value = dns.name
        address1.value = dns.address1
        address2.value = dns.address2
        supportWL.value = dns.isSupportedWL
        this.checked.value = checked
    }

}
