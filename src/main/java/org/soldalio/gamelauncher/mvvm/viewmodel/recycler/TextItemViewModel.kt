/*
 * Holds one text label as LiveData for a simple list row.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class TextItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String>()


    fun bind(name: String) {
        this.name.value = name
    }
}
