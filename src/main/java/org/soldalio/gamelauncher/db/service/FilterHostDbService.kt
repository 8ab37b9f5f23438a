/*
 * Wraps the base service for FilterHost records and keeps an in-memory cache from sourceId to
 * hashes of host names made by filterStorage. Reads query the store only for sources missing from
 * the cache, then answer from the cache. Writes drop the cache entries of the sources they touch,
 * so the next read reloads them. Results go to Consumer callbacks instead of return values.
 */
package org.soldalio.gamelauncher.db.service

import android.util.Log
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterHost_
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class FilterHostDbService(db: BoxStore) : BaseService<FilterHost>(db) {

    override fun getType(): Class<FilterHost> = FilterHost::class.java
    private val filterStorage: FilterStorage by App.kodein.instance()
    /**
     * A key is added only when a host with that sourceId loads, so a source with no stored hosts
     * is queried again on every read.
     */
    private var bufferSource = HashMap<String, HashSet<Long>>()
    companion object {
        const val BASE_ID = "base"
    }

    fun isEmpty(sourceId: String, consumer: Consumer<Boolean>) {
        reInit()
        super.isEmpty(FilterHost_.sourceId, sourceId, consumer)
    }

    fun readByIds(items: List<String>, consumer: Consumer<HashSet<Long>>) {
        reInit()
        // Example: items [a, b] with a already cached gives distIds [b].
        var distIds = ArrayList<String>()
        for (id in items) {
            if (!bufferSource.containsKey(id)) {
                distIds.add(id)
            }
        }
        Log.d("VPN", "readByIds ${distIds.size}")
        // When every source is cached, the answer comes straight from the cache with no query.
        if (distIds.isEmpty()) {
            consumer.accept(initHosts(items))
        } else {
            Log.d("VPN", "readEqualByPrmAll ${distIds.size}")
            // Loaded hosts are hashed into the cache before the union is built, so the answer
            // covers both cached and newly loaded sources.
            super.readEqualByPrmAll(FilterHost_.sourceId, distIds, FilterHost_.sourceId, Consumer<List<FilterHost>> { all ->
                for (host in all) {
                    val set: HashSet<Long> = bufferSource.get(host.sourceId) ?: hashSetOf<Long>()
                    set.add(filterStorage.getLongHash(host.host))
                    bufferSource.put(host.sourceId, set)
                }
                Log.d("VPN", "readEqualByPrmAll load ${all.size}")
                consumer.accept(initHosts(items))
            })
        }
    }

    /**
     * Unions the requested sources' sets into a new set, and uncached sources add nothing; a={1,2}
     * and b={2,3} give {1,2,3}.
     */
    private fun initHosts(items: List<String>): HashSet<Long> {
        val hosts = HashSet<Long>()
        for (i in items) {
            hosts.addAll(bufferSource.get(i) ?: hashSetOf())
        }
        return hosts
    }

    fun reSave(sourceId: String, items: List<FilterHost>, consumer: Consumer<Boolean>) {
        reInit()
        // Dropping the entry before rewriting makes the next read reload this source.
        bufferSource.remove(sourceId)
        super.reSave(sourceId, FilterHost_.sourceId, items, consumer)
    }

    /**
     * Counts distinct cached hashes per source; uncached ids start at 0 and are overwritten as
     * their hosts load.
     */
    fun getSize(items: List<String>, consumer: Consumer<HashMap<String, Int>>) {
        var distIds = ArrayList<String>()
        val res = HashMap<String, Int>()
        for (id in items) {
            if (!bufferSource.containsKey(id)) {
                distIds.add(id)
            }
            res.put(id, (bufferSource.get(id)?.size ?: 0))
        }
        if (distIds.isEmpty()) {
            consumer.accept(res)
        } else {
            // Here reInit runs only when a query is needed.
            reInit()
            super.readEqualByPrmAll(FilterHost_.sourceId, distIds, FilterHost_.sourceId, Consumer<List<FilterHost>> { all ->
                Observable.create<HashMap<String, Int>> {
                    for (host in all) {
                        val set: HashSet<Long> = bufferSource.get(host.sourceId) ?: hashSetOf()
                        set.add(filterStorage.getLongHash(host.host))
                        bufferSource.put(host.sourceId, set)
                        // The count is rewritten after each host, so the last write per source
                        // holds its final size.
                        res.put(host.sourceId,(bufferSource.get(host.sourceId)?.size ?: 0))
                    }
                    it.onNext(res)
                }.applyPrimarySchedulers().subscribeBy(onNext = {
                    consumer.accept(it)
                })
            })
        }
    }

    fun update(items: List<FilterHost>, consumer: Consumer<Boolean>) {
        reInit()
        var distIds = HashSet<String>()
        items.forEach {
            distIds.add(it.sourceId)
        }
        // Each sourceId found in items loses its cache entry before the base reSave receives those
        // ids.
        distIds.forEach { bufferSource.remove(it) }
            super.reSave(items, FilterHost_.sourceId, distIds.toMutableList(), consumer)
    }

    fun clean(sourceId: String, consumer: Consumer<Boolean>) {
        reInit()
        bufferSource.remove(sourceId)
        // Loads all hosts of the source and passes them to remove, which reports to the consumer.
        super.readAllByProperty(FilterHost_.sourceId, sourceId, Consumer<List<FilterHost>> {
            remove(it, consumer)
        })
    }
}
