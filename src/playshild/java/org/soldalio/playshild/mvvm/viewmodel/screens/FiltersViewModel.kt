/*
 * Backs a screen listing filter sources of one type. It loads them from the local database and
 * falls back to a network fetch only when that list is empty and the type is 0. Statuses live in
 * selected, with oldSelected as the snapshot of the last upload, and size caches known sizes by
 * uuid. Each user action first persists through the repository, then restarts a 3-second debounce
 * timer that may send FiltersUploadEvent on the main thread.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.os.Handler
import android.os.Looper
import android.util.Log

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.event.base.ShowToastEvent
import org.soldalio.playshild.mvvm.event.filter.FiltersUploadEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.net.manager.GetFilterSourceManager
import org.soldalio.playshild.repository.FilterRepository

open class FiltersViewModel : BaseViewListModel<FilterSource>(), GetFilterSourceManager.LoadListener {

    /**
     * Type 0 is the only type that falls back to the network when the database is empty. Type 2
     * also appends type 1 sources after a network load.
     */
    protected var filterType = 2

    protected val filtersRepository = FilterRepository()
    protected val selected = HashMap<String, Int>() // for check if not changed
    protected val oldSelected = HashMap<String, Int>() // old statuses for check if not changed
    protected val size = HashMap<String, Int>() // known filter sizes by uuid
    protected var timer: Timer? = null

    override fun firstLoad() {
        super.firstLoad()
        filtersRepository.loadDbFilterSources(filterType,
            Consumer { filterSources ->
                if (filterSources.isEmpty() && filterType == 0) {
                    // The network result comes back through this object's onLoad(list) as the
                    // LoadListener.
                    addSubscription(
                        filtersRepository.loadNetFilterSources(
                            filterType,
                            this
                        )
                    )
                } else {
                    // Statuses of selected or ignored sources go into both maps, so
                    // isNotChangeState starts true and no upload fires until something differs.
                    val uuids = ArrayList<String>()
                    for (f in filterSources) {
                        uuids.add(f.uuid)
                        size[f.uuid] = f.size
                        if (f.isSelected || f.isIgnored) {
                            selected[f.uuid] = f.selected
                            oldSelected[f.uuid] = f.selected
                        }
                    }
                    loadSize(uuids)
                    onLoadedSuccess(filterSources)
                }
            })
    }

    fun updateAll() {
        clearData()
        firstLoad()
    }

    /**
     * Each call cancels the pending timer, so only the last call in a burst fires. Calls at 0 ms
     * and 1000 ms produce one run at 4000 ms.
     */
    protected fun updateForTimer(withCheck: Boolean) {
        timer?.let { timer ->
            timer.cancel()
        }
        val newTimer = Timer()
        this@FiltersViewModel.timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                newTimer.cancel()
                // TimerTask runs on the timer's own thread, so the map work and sendEvent are
                // posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // After an upload, the snapshot is reset to the current statuses so later
                    // unchanged checks compare against it.
                    if (!isNotChangeState() || withCheck) {
                        oldSelected.clear()
                        oldSelected.putAll(this@FiltersViewModel.selected)
                        sendEvent(FiltersUploadEvent())
                    }
                    // The field is cleared only if no newer timer has replaced this one in the
                    // meantime.
                    if (this@FiltersViewModel.timer === newTimer) {
                        this@FiltersViewModel.timer = null
                    }
                }
            }
        }, 3000)
    }

    fun onLoad(position: Int) {
        getItem(position)?.let { filterSource: FilterSource ->
            filterSource.selected = oldSelected[filterSource.uuid] ?: 0
            filtersRepository.reSaveFilterSource(
                filterSource,
                Consumer { aBoolean: Boolean ->
                    updateItem(position, filterSource)
                    updateForTimer(true)
                })
        }
    }

    override fun onLoad(list: List<FilterSource>) {
        val uuids = ArrayList<String>()
        for (i in list.indices) {
            // The cached size wins, and the item's own size is kept otherwise. Items still at 0
            // are fetched afterwards.
            list[i].size = size[list[i].uuid] ?: list[i].size
            if (list[i].size == 0) {
                uuids.add(list[i].uuid)
            }
        }
        // The list is shown only after the save completes. extraLoadCustoms then appends the type
        // 1 sources when filterType is 2.
        filtersRepository.updateFilterSources(list, Consumer {
            onLoadedSuccess(list)
            extraLoadCustoms()
        })
        if (uuids.isNotEmpty()) {
            loadSize(uuids)
        }

    }

    protected fun extraLoadCustoms() {
        if (filterType != 2) {
            return
        }
        filtersRepository.loadFiltersByType(1, Consumer { customs: List<FilterSource> ->
            onLoadedSuccess(customs)
        })
    }

    /**
     * Fetched sizes are merged into the cache and copied onto the current list, then the list is
     * refreshed and persisted.
     */
    fun loadSize(ids: List<String>) {
        Log.i("VPN", "load size start")
        filtersRepository.loadFilterSizes(ids,
            Consumer {
                for ((key, value) in it) {
                    size[key] = value
                }
                for (f in data.value ?: ArrayList<FilterSource>()) {
                    f.size = size[f.uuid] ?: f.size
                }
                notifyData()
                // If the list became null during the fetch, return@Consumer skips the save.
                filtersRepository.updateFilterSources(data.value ?: return@Consumer,
                    Consumer {
                        Log.i("VPN", "load size stop")
                    })
            }
        )
    }

    /**
     * This returns filterType, not an item index.
     */
    val position: Int
        get() = filterType

    fun onSelected(position: Int) {
        val sources = data.value ?: return
        if (sources.size <= position) {
            return
        }
        val f = sources[position]
        // cycles the status 0 -> 1 -> 2 -> 0
        f.selected =
        when (f.selected) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        sources[position] = f
        // An upload is forced when the new status is selected or ignored but the size is still 0,
        // for example when a filter goes from 0 to 1 with size 0.
        val isChange = (f.isSelected || f.isIgnored) && f.size == 0
        filtersRepository.reSaveFilterSource(
            f,
            Consumer {
                updateItem(position, f)
                updateForTimer(isChange)
            })
    }

    fun onAllEnable() {
        val sources = data.value
        if (sources != null) {
            // Every item is set to status 1 and the whole list is saved in one call.
            for (f in sources) f.selected = 1
            filtersRepository.updateFilterSources(sources, Consumer {
                notifyData()
                updateForTimer(true)
            })
        }
    }

    fun setSelected(selectedMap: HashMap<String, Int>) {
        this.selected.clear()
        // This replaces the current statuses that isNotChangeState compares with oldSelected.
        this.selected.putAll(selectedMap)
    }

    private fun isNotChangeState(): Boolean {
        return oldSelected == selected
    }

    override fun showError(text: String) {
        sendEvent(ShowToastEvent(text))
    }

    fun deleteFilter(position: Int) {
        data.value?.let { filters ->
            filtersRepository.deleteFilterSource(filters[position], Consumer {
                // The row is removed only after the repository confirms the deletion, and then the
                // VPN is restarted if a screen handler is attached.
                deleteItem(position)
                screenHandler?.restartVpn()
            })
        }
    }

    fun cleanCacheByFilter(position: Int) {
        getItem(position)?.let { filterSource: FilterSource ->
            filtersRepository.clearCache(
                filterSource,
                Consumer {
                    // Once the cache is cleared, status and size are reset to 0 and saved.
                    // Afterwards the source is unselected in filterStorage, the VPN is restarted
                    // and the row is refreshed.
                    filterSource.selected = 0
                    filterSource.size = 0
                    filtersRepository.reSaveFilterSource(
                        filterSource,
                        Consumer {
                                filterStorage.unselectedSource(filterSource.uuid)
                                screenHandler?.restartVpn()
                                updateItem(position, filterSource)
                        }
                    )
                }
            )
        }
    }

    override fun isShowHelpView(): Boolean {
        return setting.isFiltersHelp
    }

}
