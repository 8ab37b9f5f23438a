/*
 * Holds LiveData for a filter form filled from the first entry of UnZipFilterService.baseFilters.
 * Add mode only labels and enables the action button. Edit mode copies the name, source and
 * contents into the fields, enables removal and locks the URL field.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.service.UnZipFilterService

class HintFilterAddViewModel : BaseViewModel() {
    var name = MutableLiveData<String>()
    var url = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    var textActionBtn = MutableLiveData<Int>()
    var enableActionBtn = MutableLiveData<Boolean>()
    var enableRemoveBtn = MutableLiveData<Boolean>()
    var enableUrl = MutableLiveData<Boolean>()
    /**
     * This is read once at construction, so baseFilters must be non-empty and its first entry must
     * be a FilterSource, or the cast throws.
     */
    private val filter: FilterSource = UnZipFilterService.baseFilters[0] as FilterSource

    fun setName() {
        name.value = filter.name
    }

    fun setUrl() {
        url.value = filter.source
        enableUrl.value = true
    }

    fun setDescription() {
        description.value = filter.contain
    }

    fun setEnableActionButton() {
        textActionBtn.value = R.string.button_add
        enableActionBtn.value = true
    }

    fun setEditRemoveMode() {
        setName()
        setUrl()
        setDescription()
        textActionBtn.value = R.string.button_edit
        enableActionBtn.value = true
        enableRemoveBtn.value = true
        // This runs after setUrl, which turned the URL field on, so in edit mode the field ends up
        // disabled.
        enableUrl.value = false
    }

}
