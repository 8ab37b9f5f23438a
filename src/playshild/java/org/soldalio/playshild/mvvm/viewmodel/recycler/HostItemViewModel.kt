/*
 * Holds a host name and check state as LiveData for one list row, set together by bind.
 */
package org.soldalio.playshild.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class HostItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String?>()
    val checked = MutableLiveData<Boolean>()

    fun bind(host: Host, isChecked: Boolean) {
        name.value = host.name
        checked.value = isChecked
    }
}
