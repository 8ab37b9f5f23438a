/*
 * Facade over filter sources and the hosts they provide. Sources are read and written through
 * FilterSourceDbService, or fetched over the network via GetFilterSourceManager, which returns a
 * Disposable. FilterHost rows are kept through FilterHostDbService and tied to their source by the
 * source's uuid. Each database method hands its result to a given RxJava Consumer rather than
 * returning it.
 */
package org.soldalio.gamelauncher.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.db.model.FilterSource_
import org.soldalio.gamelauncher.db.service.FilterHostDbService
import org.soldalio.gamelauncher.db.service.FilterSourceDbService
import org.soldalio.gamelauncher.net.manager.GetFilterSourceManager

class FilterRepository : BaseRepository() {

    private val filterSourceDbService = FilterSourceDbService(db)
    private val filterHostDbService = FilterHostDbService(db)

    /**
     * Runs the same query as loadFiltersByType.
     */
    fun loadDbFilterSources(filterType: Int, consumer: Consumer<List<FilterSource>>) {
        filterSourceDbService.readByType(filterType, consumer)
    }

    /**
     * Replaces the shared netManager with a new manager for this request; the returned Disposable
     * can cancel it.
     */
    fun loadNetFilterSources(filterType: Int, loadListener: GetFilterSourceManager.LoadListener): Disposable? {
        netManager = GetFilterSourceManager(api, loadListener)
        return (netManager as? GetFilterSourceManager)?.getFilterSourceList(filterType)
    }

    fun isEmptyFilterSource(consumer: Consumer<Boolean>) {
        filterSourceDbService.isEmpty(consumer)
    }

    fun saveFilterSources(list: List<FilterSource>, consumer: Consumer<Boolean>) {
        filterSourceDbService.save(list, consumer)
    }

    fun updateFilterSources(list: List<FilterSource>, consumer: Consumer<Boolean>) {
        filterSourceDbService.updateItems(list, consumer)
    }

    fun loadFiltersByType(filterType: Int, consumer: Consumer<List<FilterSource>>) {
        filterSourceDbService.readByType(filterType, consumer)
    }

    fun updateSize(source: FilterSource, size: Int, consumer: Consumer<Boolean>) {
        filterSourceDbService.updateSize(source, size, consumer)
    }

    /**
     * Re-saves under the source's own id; unlike the other write methods, the consumer may be
     * null.
     */
    fun reSaveFilterSource(source: FilterSource, consumer: Consumer<Boolean>?) {
        filterSourceDbService.reSave(source.id, source, consumer)
    }

    fun saveFilterSource(source: FilterSource, consumer: Consumer<Boolean>) {
        filterSourceDbService.save(source, consumer)
    }

    /**
     * Re-saves under an explicit id, which need not equal source.id.
     */
    fun reSaveFilterSource(id: Long, source: FilterSource, consumer: Consumer<Boolean>) {
        filterSourceDbService.reSave(id, source, consumer)
    }

    fun deleteFilterSource(source: FilterSource, consumer: Consumer<Boolean>) {
        filterSourceDbService.remove(source, consumer)
    }

    /**
     * Clears FilterHost data keyed by this source's uuid through the host service; the
     * FilterSource row itself is not touched here.
     */
    fun clearCache(source: FilterSource, consumer: Consumer<Boolean>) {
        filterHostDbService.clean(source.uuid, consumer)
    }

    fun loadFilterSourcesByIds(ids: List<String>, consumer: Consumer<List<FilterSource>>) {
        filterSourceDbService.readAllByIds(ids, consumer)
    }

    /**
     * Queries the FilterSource_.source property; the result is a list, so every source stored with
     * this value comes back.
     */
    fun loadFilterSourcesByUrl(url: String, consumer: Consumer<List<FilterSource>>) {
        filterSourceDbService.readAllByProperty(FilterSource_.source, url, consumer)
    }

    fun saveFilterHosts(list: List<FilterHost>, consumer: Consumer<Boolean>) {
        filterHostDbService.save(list, consumer)
    }

    /**
     * Checks only the hosts tied to this source's uuid, not the whole host table.
     */
    fun isEmptyFilterHost(source: FilterSource, consumer: Consumer<Boolean>) {
        filterHostDbService.isEmpty(source.uuid, consumer)
    }

    fun updateFilterHost(hosts: List<FilterHost>, consumer: Consumer<Boolean>) {
        filterHostDbService.update(hosts, consumer)
    }

    /**
     * The consumer receives a map from string id to an Int size, computed by the host service.
     */
    fun loadFilterSizes(ids: List<String>, consumer: Consumer<HashMap<String, Int>>) {
        filterHostDbService.getSize(ids, consumer)
    }

}
