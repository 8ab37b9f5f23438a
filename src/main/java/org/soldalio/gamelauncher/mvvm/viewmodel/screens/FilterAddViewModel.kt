/*
 * Backs the screen that adds a filter source or edits one. initData reads an optional FilterSource
 * under "extraModel". When one is present, the screen switches to update mode, locks the URL field
 * and labels the button Save. In add mode, saveOrUpdateFilter first rejects a URL that is already
 * stored. It then downloads the hosts with FilterLoader on the io scheduler and saves the hosts,
 * then the source, and then sends OnFilterSavedEvent. In update mode it keeps the old size and
 * saves the new data under the old id. onStartLoading and onFinishLoading bracket each save path.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.event.base.ShowToastEvent
import org.soldalio.gamelauncher.mvvm.event.filter.OnFilterExistEvent
import org.soldalio.gamelauncher.mvvm.event.filter.OnFilterSavedEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.util.FilterLoader

class FilterAddViewModel : BaseViewModel() {

    val filterRepository = FilterRepository()

    var isUpdating = MutableLiveData<Boolean>()
    var urlEnable = MutableLiveData<Boolean>()
    var actionBtnText = MutableLiveData<Int>()
    var filterData = MutableLiveData<FilterSource>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        val extraModel =
            args?.getSerializable("extraModel")?.let { return@let it as? FilterSource }
        extraModel?.let {
            filterData.value = it
            isUpdating.value = true
            urlEnable.value = false
        }

        // The button label depends on the extra itself, not on isUpdating.
        actionBtnText.value = if (extraModel == null) R.string.button_add else R.string.button_save
    }

    fun saveOrUpdateFilter(filterSource: FilterSource) {
        // isUpdating is set only in initData, so a null value takes the add path.
        if (isUpdating.value == true) {
            updateFilter(filterSource)
        } else {
            // A null source is looked up as an empty string. If any stored source matches, the
            // event carries the first match's name and nothing is saved.
            filterRepository.loadFilterSourcesByUrl(
                filterSource.source ?: "", Consumer {
                    if (it.isEmpty()) {
                        saveFilter(filterSource)
                    } else {
                        sendEvent(OnFilterExistEvent(it[0].name ?: ""))
                    }
                })
        }
    }

    fun deleteFilter() {
        // Does nothing in add mode, because filterData is then unset. The result of the deletion
        // is ignored.
        filterData.value?.let {
            filterRepository.deleteFilterSource(
                it,
                Consumer { }
            )
        }
    }

    private fun saveFilter(filterSource: FilterSource) {
        onStartLoading()
        addSubscription(FilterLoader.loadData(filterSource).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { filterHosts ->
                if (filterHosts.isEmpty()) {
                    sendEvent(ShowToastEvent(R.string.error_filter_hosts_not_exist))
                    onFinishLoading()
                } else {
                    // The host count and the selected flag are written before saving, so the
                    // stored source records them. For example, 3 downloaded hosts give size 3.
                    filterSource.size = filterHosts.size
                    filterSource.selected = 1
                    // The source is saved only inside the callback of the hosts save, so it is
                    // stored after its hosts.
                    filterRepository.saveFilterHosts(filterHosts as MutableList<FilterHost>,
                        Consumer {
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

            }))
    }

    private fun updateFilter(newData: FilterSource) {
        // When no filter was loaded, nothing happens and loading never starts.
        filterData.value?.let { oldFilterSource ->
            onStartLoading()
            // The hosts are not downloaded again on this path, so the old host count is carried
            // over.
            newData.size = oldFilterSource.size
            filterRepository.reSaveFilterSource(
                oldFilterSource.id, newData,
                Consumer {
                    sendEvent(OnFilterSavedEvent())
                    onFinishLoading()
                })
        }
    }

    private fun isValidUrl(url: String?): Boolean {
        // A null or empty URL fails before matching. Otherwise the whole string must match
        // WEB_URL, not just a part of it.
        return !url.isNullOrEmpty() && Patterns.WEB_URL.matcher(url).matches()
    }

    fun isValidData(filterSource: FilterSource): Boolean {
        // The checks run in order, and the first one that fails returns false. For example, an
        // empty name fails even when the URL is valid.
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
