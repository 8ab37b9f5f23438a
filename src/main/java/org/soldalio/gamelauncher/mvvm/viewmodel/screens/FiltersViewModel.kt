/*
 * Shows a list of filter sources. It loads them from the local database, and when filterType 0
 * gives an empty result it loads them from the network instead, then adds per-uuid sizes fetched
 * separately. User actions save the changed filter through FilterRepository and then call
 * updateForTimer, which delays a FiltersUploadEvent by three seconds. The selected and oldSelected
 * maps are shared between callers and the timer thread under this object's monitor.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.util.Log
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.event.base.ShowToastEvent
import org.soldalio.gamelauncher.mvvm.event.filter.FiltersUploadEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.net.manager.GetFilterSourceManager
import org.soldalio.gamelauncher.repository.FilterRepository

open class FiltersViewModel : BaseViewListModel<FilterSource>(), GetFilterSourceManager.LoadListener {

    /**
     * At most one pending timer is kept. Each updateForTimer call cancels the previous one, so a
     * burst of changes within three seconds produces a single event.
     */
    protected var timer: Timer? = null
    protected var filterType = 2
    protected val filtersRepository: FilterRepository = FilterRepository()
    protected val selected: HashMap<String, Int> = HashMap()
    /**
     * Snapshot of selected taken at the last upload event. The timer compares it with selected to
     * decide whether anything changed.
     */
    protected val oldSelected: HashMap<String, Int> = HashMap()
    /**
     * Sizes by uuid, kept across reloads so a network list does not lose sizes that are already
     * known.
     */
    protected val size: HashMap<String, Int> = HashMap()

    override fun firstLoad() {
        super.firstLoad()
        filtersRepository.loadDbFilterSources(filterType) { data ->
            if (data.isEmpty() && filterType == 0) {
                addSubscription(
                    filtersRepository.loadNetFilterSources(
                        filterType,
                        this
                    )
                )
            } else {
                val keys: MutableList<String> = ArrayList()
                for (filter in data) {
                    keys.add(filter.uuid)
                    size[filter.uuid] = filter.size
                    // Both maps are seeded with the same values, so right after loading they are
                    // equal and only a forced timer sends an event.
                    if (filter.isSelected || filter.isIgnored) {
                        synchronized(this@FiltersViewModel) {
                            selected[filter.uuid] = filter.selected
                            oldSelected[filter.uuid] = filter.selected
                        }
                    }
                }
                loadSize(keys)
                onLoadedSuccess(data)
            }
        }
    }

    /**
     * The three maps are not cleared here, so firstLoad only overwrites the uuids it meets again.
     */
    fun updateAll() {
        clearData()
        firstLoad()
    }

    @Synchronized
    protected fun updateForTimer(withCheck: Boolean) {
        if (timer != null) {
            timer!!.cancel()
        }
        // The task keeps this local reference so it cancels its own timer and clears the field
        // only if no newer timer has replaced it.
        val current = Timer()
        timer = current
        if (timer != null) {
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    synchronized(this@FiltersViewModel) {
                        // For example, if both maps hold "a" to 1, nothing is sent unless
                        // withCheck is true. Either way oldSelected is refreshed before the event.
                        if (!isNotChangeState || withCheck) {
                            oldSelected.clear()
                            oldSelected.putAll(selected)
                            sendEvent(FiltersUploadEvent())
                        }
                        current.cancel()
                        if (timer === current) {
                            timer = null
                        }
                    }
                }
            }, 3000)
        }
    }

    fun onLoad(position: Int) {
        val filter = getItem(position)
        if (filter != null) {
            // Restores the selection last announced by an upload, or 0 if the uuid was never
            // recorded.
            filter.selected = if (oldSelected[filter.uuid] != null) oldSelected[filter.uuid]!! else 0
            filtersRepository.reSaveFilterSource(filter) {
                updateItem(position, filter)
                updateForTimer(true)
            }
        }
    }

    /**
     * For example, if the cache holds "a" to 5, item "a" gets size 5. An item "b" with no cached
     * size and size 0 is queued for loadSize.
     */
    override fun onLoad(list: List<FilterSource>) {
        val keysSize: MutableList<String> = ArrayList()
        var i = 0
        val t = list.size
        while (i < t) {
            list[i].size = if (size[list[i].uuid] != null) size[list[i].uuid]!! else list[i].size
            if (list[i].size == 0) {
                keysSize.add(list[i].uuid)
            }
            i++
        }
        filtersRepository.updateFilterSources(list) {
            onLoadedSuccess(list)
            extraLoadCustoms()
        }
        // loadSize is started here without waiting for the save callback above.
        if (!keysSize.isEmpty()) {
            loadSize(keysSize)
        }
    }

    protected fun extraLoadCustoms() {
        // Runs only for type 2. It reloads type 1 filters and writes back their oldSelected value,
        // or 0, without a callback.
        if (filterType != 2) {
            return
        }

        filtersRepository.loadFiltersByType(
            1
        ) {
                filterSources ->
            for (filter in filterSources) {
                filter.apply {
                    selected = if (oldSelected[uuid] != null) oldSelected[uuid]!! else 0
                    filtersRepository.reSaveFilterSource(this, null)
                }
            }
        }
    }

    fun loadSize(ids: List<String>) {
        Log.i("VPN", "load size start")
        // Fetched sizes are merged into the cache first, then applied to the displayed items.
        // Items without a fetched size keep their own value.
        filtersRepository.loadFilterSizes(ids) { filterSourceSizes ->
            for ((key, value) in filterSourceSizes) {
                size[key] = value
            }
            val filterSources = data.value ?: ArrayList()
            for (filter in filterSources) {
                filter.size =
                    if (size[filter.uuid] != null) size[filter.uuid]!! else filter.size
            }
            notifyData()
            data.value?.let { current ->
                filtersRepository.updateFilterSources(current) {
                    Log.i("VPN", "load size stop")
                }
            }
        }
    }

    val position: Int
        get() = filterType

    fun onSelected(position: Int) {
        val model = data.value ?: return
        // Positions at or beyond the list size are ignored.
        if (model.size <= position) {
            return
        }
        val filter: FilterSource = model[position]
        // Cycles the state 0 -> 1 -> 2 -> 0
        filter.selected =
            when (filter.selected) {
                0 -> 1
                1 -> 2
                else -> 0
            }
        model[position] = filter
        // An upload is forced when the filter ends up selected or ignored while its size is still
        // 0.
        val withCheck = (filter.isSelected || filter.isIgnored) && filter.size == 0
        filtersRepository.reSaveFilterSource(filter) {
            updateItem(position, filter)
            updateForTimer(withCheck)
        }
    }

    /**
     * Sets every item to 1, saves the whole list, then forces an upload.
     */
    fun onAllEnable() {
        if (data.value != null) {
            val filterSources = data.value
            for (filter in filterSources!!) {
                filter.selected = 1
            }
            filtersRepository.updateFilterSources(filterSources) {
                notifyData()
                updateForTimer(true)
            }
        }
    }

    /**
     * Synchronized because the timer task reads selected under the same monitor.
     */
    @Synchronized
    fun setSelected(selectedMap: HashMap<String, Int>) {
        this.selected.clear()
        this.selected.putAll(selectedMap)
    }

    private val isNotChangeState: Boolean
        get() = oldSelected == selected

    override fun showError(text: String) {
        sendEvent(ShowToastEvent(text))
    }

    fun deleteFilter(position: Int) {
        data.value?.let { filterSources ->
            filtersRepository.deleteFilterSource(filterSources[position]) {
                deleteItem(position)
                screenHandler?.restartVpn()
            }
        }
    }

    fun cleanCacheByFilter(position: Int) {
       getItem(position)?.let { filter ->
           filtersRepository.clearCache(filter){
               filter.selected = 0
               filter.size = 0
               filtersRepository.reSaveFilterSource(filter){
                   filterStorage.unselectedSource(filter.uuid)
                   screenHandler?.restartVpn()
                   updateItem(position, filter)
               }
           }
       }
    }

    override fun isShowHelpView(): Boolean {
        return setting.isFiltersHelp
    }
}
