package org.soldalio.playshild.mvvm.viewmodel.hint

import android.content.Context
import android.os.Bundle
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel
import org.soldalio.playshild.service.UnZipFilterService

class HintFiltersViewModel : BaseViewModel(){

    private val context by App.kodein.instance<Context>()
    var filterViewModel = FilterSourceViewModel(context)
    var filterViewModel2 = FilterSourceViewModel(context)
    /**
     * Both entries are indexed at construction, so baseFilters must hold at least two filters by
     * then. filter is a copy of the first, so the tour's changes leave the real filter as it is.
     */
    val filter = UnZipFilterService.baseFilters[0].run { FilterSource(uuid, name!!, autor!!, licenseSource!!, source!!, contain!!, selected, custom, popular) }
    val filter2 = UnZipFilterService.baseFilters[1]

    override fun initData(args: Bundle?) {
        super.initData(args)
        setBaseFilter()
    }

    /**
     * Resets the size and selection of the first filter only; the second is bound as it currently
     * stands.
     */
    fun setBaseFilter(){
        filter.setSize(0)
        filter.setSelected(0)
        filterViewModel.bind(filter)
        filterViewModel2.bind(filter2)
    }

    /**
     * These setters change the tour's copy and then rebind it so the row picks up the new values.
     */
    fun setEnableFilter(){
        filter.setSelected(1)
        filter.setSize(217482)
        filterViewModel.bind(filter)
    }

    fun setDisableFilter(){
        filter.setSelected(2)
        filterViewModel.bind(filter)
    }

    fun setCustomFilter(){
        filter.setCustom(1)
        filter.setSelected(0)
        filter.setSize(217482)
        filterViewModel.bind(filter)
    }

}
