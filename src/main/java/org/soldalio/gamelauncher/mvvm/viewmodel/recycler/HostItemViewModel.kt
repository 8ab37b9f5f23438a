/*
 * Holds the display state of one host row: its name and whether it is checked. Both are set
 * together by bind.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class HostItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String>()
    val checked = MutableLiveData<Boolean>()


    fun bind(host: Host, isChecked: Boolean) {
        name.value = host.name
        checked.value = isChecked
    }
}
