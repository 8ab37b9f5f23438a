/*
 * Fills the observable fields of an add-filter form from the first base filter rather than from
 * user input. setEnableActionButton shows the add label, while setEditRemoveMode fills every text
 * field, shows the edit label, enables removal and locks the url.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.service.UnZipFilterService

class HintFilterAddViewModel: BaseViewModel() {

    var name = MutableLiveData<String>()
    var url = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    var textActionBtn = MutableLiveData<Int>()
    var enableActionBtn = MutableLiveData<Boolean>()
    var enableRemoveBtn = MutableLiveData<Boolean>()
    var enableUrl = MutableLiveData<Boolean>()
    /**
     * This is read when the view model is built, so baseFilters must already hold a filter by
     * then.
     */
    private val filter = UnZipFilterService.baseFilters[0]

    fun setName(){
        name.value = filter.name
    }
    fun setUrl(){
        url.value = filter.source
        enableUrl.value = true
    }
    fun setDescription(){
        description.value = filter.contain
    }
    fun setEnableActionButton(){
        textActionBtn.value = R.string.button_add
        enableActionBtn.value = true
    }
    fun setEditRemoveMode(){
        setName()
        setUrl()
        setDescription()
        textActionBtn.value = R.string.button_edit
        enableActionBtn.value = true
        enableRemoveBtn.value = true
        // This must come after setUrl, which sets the same field to true; in the other order the
        // url field would stay editable.
        enableUrl.value = false

    }
}
