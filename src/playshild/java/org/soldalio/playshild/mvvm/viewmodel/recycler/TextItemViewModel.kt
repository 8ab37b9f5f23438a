/*
 * Holds a single text value as LiveData for a list row.
 */
package org.soldalio.playshild.mvvm.viewmodel.recycler

import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class TextItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String?>()

    fun bind(name : String) {
        this.name.value = name
    }

}
