/*
 * Puts filter-source storage, filter-host storage and the network fetch of filter sources behind
 * one API. Each database method forwards to FilterSourceDbService or FilterHostDbService. Results
 * reach the caller through the Consumer passed in, not through a return value. Host records are
 * tied to a source by its uuid, while re-saving a source goes by its numeric id.
 */
package org.soldalio.playshild.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.db.model.FilterSource_
import org.soldalio.playshild.db.service.FilterHostDbService
import org.soldalio.playshild.db.service.FilterSourceDbService
import org.soldalio.playshild.net.manager.GetFilterSourceManager

class FilterRepository : BaseRepository() {


    /**
     * Both services are built during construction from the shared db store.
     */
    private val filterSourceDbService = FilterSourceDbService(db)
    private val filterHostDbService = FilterHostDbService(db)


    /**
     * Does the same as loadFiltersByType: both read the sources of the given type from the
     * database.
     */
    fun loadDbFilterSources(filterType: Int, consumer: Consumer<MutableList<FilterSource>>){
        filterSourceDbService.readByType(filterType, consumer)
    }

    /**
     * Replaces netManager with a new GetFilterSourceManager and returns the request's Disposable,
     * or null if the cast fails.
     */
    fun loadNetFilterSources(filterType: Int, loadListener: GetFilterSourceManager.LoadListener): Disposable? {
        netManager = GetFilterSourceManager(api, loadListener)
        return (netManager as? GetFilterSourceManager)?.getFilterSourceList(filterType)
    }

    fun isEmptyFilterSource(consumer: Consumer<Boolean>){
        filterSourceDbService.isEmpty(consumer)
    }

    fun saveFilterSources(list: List<FilterSource>, consumer: Consumer<Boolean>){
        filterSourceDbService.save(list, consumer)
    }

    fun updateFilterSources(list: List<FilterSource>, consumer: Consumer<Boolean>){
        filterSourceDbService.updateItems(list, consumer)
    }

    fun loadFiltersByType(filterType: Int, consumer: Consumer<MutableList<FilterSource>>){
        filterSourceDbService.readByType(filterType, consumer)
    }

    fun updateSize(source: FilterSource, size: Int, consumer: Consumer<Boolean>){
        filterSourceDbService.updateSize(source, size, consumer)
    }

    /**
     * Re-saves under the source's own id; the overload below lets the caller give the id
     * separately.
     */
    fun reSaveFilterSource(source: FilterSource, consumer: Consumer<Boolean>){
        filterSourceDbService.reSave(source.id, source, consumer)
    }

    fun saveFilterSource(source: FilterSource, consumer: Consumer<Boolean>){
        filterSourceDbService.save(source, consumer)
    }

    fun reSaveFilterSource(id: Long, source: FilterSource, consumer: Consumer<Boolean>){
        filterSourceDbService.reSave(id, source, consumer)
    }

    fun deleteFilterSource(source: FilterSource, consumer: Consumer<Boolean>){
        filterSourceDbService.remove(source, consumer)
    }

    /**
     * Clears only the host entries keyed by the source's uuid; this call does not touch the
     * FilterSource record.
     */
    fun clearCache(source: FilterSource, consumer: Consumer<Boolean>){
        filterHostDbService.clean(source.uuid, consumer)
    }

    fun loadFilterSourcesByIds(ids: List<String>, consumer: Consumer<List<FilterSource>>){
        filterSourceDbService.readAllByIds(ids, consumer)
    }

    /**
     * Compares url against the FilterSource_.source property of the stored sources.
     */
    fun loadFilterSourcesByUrl(url: String, consumer: Consumer<MutableList<FilterSource>>){
        filterSourceDbService.readAllByProperty(FilterSource_.source, url, consumer)
    }

    fun saveFilterHosts(list: List<FilterHost>, consumer: Consumer<Boolean>){
        filterHostDbService.save(list, consumer)
    }

    /**
     * Checks emptiness only among the hosts linked to this source's uuid.
     */
    fun isEmptyFilterHost(source: FilterSource, consumer: Consumer<Boolean>){
        filterHostDbService.isEmpty(source.uuid, consumer)
    }

    fun updateFilterHost(hosts: List<FilterHost>, consumer: Consumer<Boolean>){
        filterHostDbService.update(hosts, consumer)
    }

    /**
     * Returns the sizes for the given ids as one String-to-Int map in a single callback.
     */
    fun loadFilterSizes(ids: List<String>, consumer: Consumer<HashMap<String, Int>>){
        filterHostDbService.getSize(ids, consumer)
    }

}
