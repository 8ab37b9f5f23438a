/*
 * Stores host rows grouped by sourceId and keeps an in-memory cache from each source to the hashes
 * of its hosts. readByIds and getSize load rows only for sources not yet cached, using one query,
 * and then answer from the cache. reSave, update and clean first evict the affected sources so
 * that the next read reloads them. Each method calls reInit before its base-class call, and
 * results come back through Consumer callbacks.
 */
package org.soldalio.playshild.db.service

import android.util.Log
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterHost_
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

class FilterHostDbService(db: BoxStore) : BaseService<FilterHost>(db) {

    companion object {
        const val BASE_ID = "base"
    }

    /**
     * Resolved lazily from the application's Kodein container and used only to hash host names.
     */
    internal val filterStorage: FilterStorage by App.kodein.instance()

    override fun getType(): Class<FilterHost> = FilterHost::class.java

    /**
     * A key is present only after that source's rows have been loaded. Writers remove keys to
     * force a reload.
     */
    private var bufferSource = HashMap<String, HashSet<Long>>()

    fun isEmpty(sourceId: String, consumer: Consumer<Boolean>) {
        reInit()
        super.isEmpty(FilterHost_.sourceId, sourceId, consumer)
    }

    /**
     * Returns the union of host hashes for the given sources. For example, with items [a, b] and
     * only a cached, only b is queried, and the set holds the hashes of both a and b.
     */
    fun readByIds(items: List<String>, consumer: Consumer<HashSet<Long>>){

        reInit()

        val strings = mutableListOf<String>()

        items.forEach {
            if (!bufferSource.containsKey(it)) strings.add(it)
        }

        Log.d("VPN", "readByIds ${strings.size}")

        if (strings.isEmpty()){
            consumer.accept(initHosts(items))
            return
        }

        Log.d("VPN", "readEqualByPrmAll ${strings.size}")
        super.readEqualByPrmAll(FilterHost_.sourceId, strings, FilterHost_.sourceId, object : Consumer<List<FilterHost>> {
            override fun accept(list: List<FilterHost>) {
                list.forEach {
                    val set = bufferSource[it.sourceId] ?: HashSet()
                    set.add(filterStorage.getLongHash(it.host))
                    bufferSource[it.sourceId] = set
                }
                Log.d("VPN", "readEqualByPrmAll load ${list.size}")

                consumer.accept(initHosts(items))
            }
        })
    }

    /**
     * A source with no cache entry contributes nothing instead of failing.
     */
    private fun initHosts(items: List<String>): HashSet<Long> {
        val set = HashSet<Long>()

        items.forEach {
            set.addAll(bufferSource[it] ?: HashSet())
        }

        return set
    }

    fun reSave(sourceId: String, items: List<FilterHost>, consumer: Consumer<Boolean>) {
        reInit()
        // Evict before rewriting so the next read picks up the new rows.
        bufferSource.remove(sourceId)
        super.reSave(sourceId, FilterHost_.sourceId, items, consumer)
    }

    /**
     * Cached sources report their set size. Uncached sources start at 0 and are overwritten once
     * their rows load.
     */
    fun getSize(items: List<String>, consumer: Consumer<HashMap<String, Int>>){
        val strings = mutableListOf<String>()
        val map = HashMap<String, Int>()

        items.forEach {
            if (!bufferSource.containsKey(it)) strings.add(it)
            map[it] = bufferSource[it]?.size?:0
        }

        if (strings.isEmpty()) {
            consumer.accept(map)
            return
        }

        reInit()
        super.readEqualByPrmAll(FilterHost_.sourceId, strings, FilterHost_.sourceId, object : Consumer<List<FilterHost>>{
            override fun accept(list: List<FilterHost>) {

                // Hashes the loaded rows inside an Observable that uses applyPrimarySchedulers,
                // then merges them into the cache in onNext before calling the consumer.
                Observable.create<HashMap<String, HashSet<Long>>> {
                    val loaded = HashMap<String, HashSet<Long>>()
                    list.forEach {
                        loaded.getOrPut(it.sourceId) { HashSet() }.add(filterStorage.getLongHash(it.host))
                    }
                    it.onNext(loaded)
                }.applyPrimarySchedulers().subscribeBy(onNext = {
                    it.forEach { (sourceId, hashes) ->
                        val set = bufferSource[sourceId] ?: HashSet()
                        set.addAll(hashes)
                        bufferSource[sourceId] = set
                        map[sourceId] = set.size
                    }
                    consumer.accept(map)
                })
            }
        })
    }

    fun update(items: MutableList<FilterHost>, consumer: Consumer<Boolean>){
        reInit()
        val set = HashSet<String>()
        items.forEach {
            set.add(it.sourceId)
        }
        // Evicts every distinct source found in items, then passes those ids to the base reSave
        // along with the items.
        set.forEach { bufferSource.remove(it) }

        super.reSave(items, FilterHost_.sourceId, set.toMutableList(), consumer)
    }

    /**
     * Evicts the cache, reads all rows with this sourceId, then removes them and hands the
     * consumer on.
     */
    fun clean(sourceId: String, consumer: Consumer<Boolean>){
        reInit()
        bufferSource.remove(sourceId)
        super.readAllByProperty(FilterHost_.sourceId, sourceId, object : Consumer<List<FilterHost>>{
            override fun accept(list: List<FilterHost>) {
                remove(list, consumer)
            }
        })
    }
}
