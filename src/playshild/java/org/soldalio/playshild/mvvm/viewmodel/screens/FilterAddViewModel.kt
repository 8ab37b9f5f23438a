/*
 * Backs the form for adding or editing a filter source. initData chooses the mode: a FilterSource
 * passed in the arguments means edit. In edit mode the fields are filled, the URL is locked and
 * the button reads Save. Otherwise the form is in add mode and the button reads Add. Editing
 * re-saves under the old id and keeps the previous host count. Adding first checks for a source
 * with the same URL, then downloads the hosts and stores the hosts before the source. Progress is
 * reported through the loading hooks and events.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.event.base.ShowToastEvent
import org.soldalio.playshild.mvvm.event.filter.OnFilterExistEvent
import org.soldalio.playshild.mvvm.event.filter.OnFilterSavedEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.repository.FilterRepository
import org.soldalio.playshild.util.FilterLoader

class FilterAddViewModel : BaseViewModel() {

    internal val filterRepository = FilterRepository()

    var isUpdating = MutableLiveData<Boolean>()
    var urlEnable = MutableLiveData<Boolean>()
    var filterData = MutableLiveData<FilterSource>()
    var actionBtnText = MutableLiveData<Int>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        // When args is null or has no such entry, model is null and the form stays in add mode.
        val model = args?.getSerializable("extraModel")
        if (model is FilterSource) {
            filterData.value = model
            isUpdating.value = true
            urlEnable.value = false
        }
        // In add mode isUpdating and urlEnable are left unset (null), which saveOrUpdateFilter
        // treats as "add".
        actionBtnText.value = if (model !is FilterSource) R.string.button_add else R.string.button_save
    }

    fun saveOrUpdateFilter(filterSource: FilterSource) {
        if (isUpdating.value == true) {
            updateFilter(filterSource)
        } else {
            // A null URL is looked up as an empty string. If a match is found, the first stored
            // match's name is reported instead of saving.
            filterRepository.loadFilterSourcesByUrl(filterSource.source ?: "", Consumer { list ->
                if (list.isEmpty()) {
                    saveFilter(filterSource)
                } else {
                    sendEvent(OnFilterExistEvent(list[0].name ?: ""))
                }
            })
        }
    }

    fun deleteFilter() {
        // Does nothing outside edit mode. The deletion result is ignored.
        filterData.value?.let { it ->
            filterRepository.deleteFilterSource(it, Consumer { deleted -> })
        }
    }

    private fun saveFilter(filterSource: FilterSource) {
        onStartLoading()

        val subscribe = FilterLoader.loadData(filterSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { hosts ->
                if (hosts.isEmpty()) {
                    sendEvent(ShowToastEvent(R.string.error_filter_hosts_not_exist))
                    onFinishLoading()
                } else {
                    // The size is the downloaded host count, and the new filter is marked
                    // selected. The source is saved inside the hosts' callback, so
                    // OnFilterSavedEvent fires only after both writes.
                    filterSource.size = hosts.size
                    filterSource.selected = 1
                    filterRepository.saveFilterHosts(hosts, Consumer {
                        filterRepository.saveFilterSource(filterSource, Consumer {
                            sendEvent(OnFilterSavedEvent())
                            onFinishLoading()
                        })
                    })
                }
            }, onError = {
                sendEvent(ShowToastEvent(R.string.error_filter_file_failed_upload))
                onFinishLoading()
            }, onComplete = {

            })
        // Registered so the base class can dispose the download with the view model.
        addSubscription(subscribe)
    }

    private fun updateFilter(filterSourceUpdate: FilterSource) {
        // Only acts in edit mode. The size is copied from the stored source because no hosts are
        // downloaded here.
        filterData.value?.let { filterSourcePrevious ->
            onStartLoading()
            filterSourceUpdate.size = filterSourcePrevious.size
            filterRepository.reSaveFilterSource(
                filterSourcePrevious.id,
                filterSourceUpdate,
                Consumer {
                    sendEvent(OnFilterSavedEvent())
                    onFinishLoading()
                })
        }
    }

    private fun isValidUrl(url : String?): Boolean {
        // Null or empty strings fail before the pattern check, and the whole string must match
        // Patterns.WEB_URL.
        return !url.isNullOrEmpty() && Patterns.WEB_URL.matcher(url ?: "").matches()
    }

    /**
     * All three fields are required. "contain" is only checked for being non-empty.
     */
    fun isValidData(filterSource: FilterSource): Boolean {
        if (filterSource.name.isNullOrEmpty()) {
            return false
        }

        if (filterSource.contain.isNullOrEmpty()) {
            return false
        }

        if (!isValidUrl(filterSource.source)) {
            return false
        }
        return true
    }

}
