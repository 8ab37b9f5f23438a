/*
 * Drives two filter item view models from fixed FilterSource data. initData binds both filters.
 * The other methods change only the copied first filter's selected, size and custom fields, then
 * bind it again so filterViewModel gets the new state. The second filter is bound once and is
 * never changed here.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.content.Context
import android.os.Bundle
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel
import org.soldalio.gamelauncher.service.UnZipFilterService

class HintFiltersViewModel : BaseViewModel() {
    private val context: Context by App.kodein.instance()
    /**
     * Both item view models read context while being constructed, so the Kodein container in App
     * must already be set up.
     */
    var filterViewModel = FilterSourceViewModel(context)
    var filterViewModel2 = FilterSourceViewModel(context)
    /**
     * Both filters come from baseFilters, which needs at least two FilterSource entries. filter is
     * a copy of baseFilters[0], so the tour's changes leave the real filter as it is.
     */
    val filter: FilterSource = UnZipFilterService.baseFilters[0].run { FilterSource(uuid, name, autor, licenseSource, source, contain, selected, custom, popular) }
    val filter2: FilterSource = UnZipFilterService.baseFilters[1] as FilterSource


    override fun initData(args: Bundle?) {
       super.initData(args)
        setBaseFilter()
    }

    fun setBaseFilter() {
        // This resets size and selection but not custom, so once setCustomFilter has run, the
        // filter stays custom.
        filter.size = 0
        filter.selected = 0
        filterViewModel.bind(filter)
        filterViewModel2.bind(filter2)
    }

    fun setEnableFilter() {
        filter.selected = 1
        // The enabled state (selected 1) and the custom state show this same fixed size, while the
        // base state shows 0.
        filter.size = 217482
        filterViewModel.bind(filter)
    }

    fun setDisableFilter() {
        filter.selected = 2
        filterViewModel.bind(filter)
    }

    fun setCustomFilter() {
        filter.custom = 1
        filter.selected = 0
        filter.size = 217482
        filterViewModel.bind(filter)
    }

}
