/*
 * Gives one entity type's box in a BoxStore a set of callback-based reads and writes. Each public
 * method passes a query or change lambda to read or write. A failed read is only logged, so its
 * consumer is never called. A write runs its whole lambda in one transaction, so a reSave that
 * removes and then puts either applies both steps or neither.
 */
package org.soldalio.gamelauncher.db.base

import android.util.Log
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.Property
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

/**
 * Reads and writes the entities of getType() in one ObjectBox store. Each call runs on an io
 * thread and hands its result to the consumer on the main thread; a write reports true once it is
 * stored, false when it failed.
 */
abstract class BaseService<T>(protected val db: BoxStore) {

    /**
     * Fetched from getType() while the base class is constructed, so an override of getType must
     * not read subclass state that is set later; reInit fetches the box again.
     */
    private var box: Box<T> = db.boxFor(getType())

    abstract fun getType(): Class<T>

    protected fun reInit() {
        box = db.boxFor(getType())
    }

    fun readAll(consumer: Consumer<in List<T>>) {
        read(consumer) { box.all }
    }

    fun readAllByProperty(property: Property<T>, value: String, consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().equal(property, value).build().find() }
    }

    fun readAllByProperty(property: Property<T>, value: Long, consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().equal(property, value).build().find() }
    }

    /**
     * Widens the Int to Long and reuses the Long query; for example, 3 becomes 3L.
     */
    fun readAllByProperty(property: Property<T>, value: Int, consumer: Consumer<in List<T>>) {
        readAllByProperty(property, value.toLong(), consumer)
    }

    /**
     * The chained equal conditions must both hold, so an entity matches only when first is
     * firstValue and second is secondValue.
     */
    fun readAllByProperty(first: Property<T>, firstValue: Long, second: Property<T>, secondValue: Long,
                          consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().equal(first, firstValue).equal(second, secondValue).build().find() }
    }

    fun readEqualByPrmAll(property: Property<T>, values: List<String>, consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().`in`(property, values.toTypedArray()).build().find() }
    }

    fun readEqualByPrmAll(property: Property<T>, values: List<String>, order: Property<T>,
                          consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().`in`(property, values.toTypedArray()).order(order).build().find() }
    }

    fun readSortAllAsc(order: Property<T>, consumer: Consumer<in List<T>>) {
        read(consumer) { box.query().order(order).build().find() }
    }

    fun isEmpty(consumer: Consumer<Boolean>) {
        read(consumer) { box.isEmpty }
    }

    fun isEmpty(property: Property<T>, value: String, consumer: Consumer<Boolean>) {
        // count() avoids loading the entities; the consumer gets true when no entity has property
        // equal to value.
        read(consumer) { box.query().equal(property, value).build().count() == 0L }
    }

    fun save(item: T, consumer: Consumer<Boolean>) {
        // put inserts an entity whose id is 0 and updates the stored one otherwise.
        write(consumer) { box.put(item) }
    }

    fun save(items: List<T>, consumer: Consumer<Boolean>) {
        write(consumer) { box.put(items) }
    }

    /**
     * Replaces every stored entity with items.
     */
    fun reSave(items: List<T>, consumer: Consumer<Boolean>? = null) {
        write(consumer) {
            box.removeAll()
            box.put(items)
        }
    }

    /**
     * Replaces the entity stored under id with item.
     */
    fun reSave(id: Long, item: T, consumer: Consumer<Boolean>?) {
        write(consumer) {
            box.remove(id)
            box.put(item)
        }
    }

    /**
     * Replaces the entities whose property is one of keys with items.
     */
    fun reSave(property: Property<T>, keys: List<String>, items: List<T>, consumer: Consumer<Boolean>) {
        write(consumer) {
            // The removal comes first so the items just put are not caught by the query; both
            // steps share one transaction.
            box.query().`in`(property, keys.toTypedArray()).build().remove()
            box.put(items)
        }
    }

    fun reSave(items: List<T>, property: Property<T>, keys: List<String>, consumer: Consumer<Boolean>) {
        reSave(property, keys, items, consumer)
    }

    /**
     * Replaces the entities whose property equals value with items.
     */
    fun reSave(value: String, property: Property<T>, items: List<T>, consumer: Consumer<Boolean>) {
        write(consumer) {
            box.query().equal(property, value).build().remove()
            box.put(items)
        }
    }

    fun reSave(value: Int, property: Property<T>, items: List<T>, consumer: Consumer<Boolean>) {
        write(consumer) {
            box.query().equal(property, value.toLong()).build().remove()
            box.put(items)
        }
    }

    fun remove(item: T, consumer: Consumer<Boolean>? = null) {
        write(consumer) { box.remove(item) }
    }

    fun remove(items: List<T>, consumer: Consumer<Boolean>) {
        write(consumer) { box.remove(items) }
    }

    /**
     * fromCallable defers query until subscription, so the box is read during subscribe, on
     * whatever thread applyPrimarySchedulers selects.
     */
    private fun <R> read(consumer: Consumer<in R>, query: () -> R) {
        Observable.fromCallable(query)
            .applyPrimarySchedulers()
            .subscribe(consumer, Consumer { Log.e(TAG, "Read of ${getType().simpleName} failed", it) })
    }

    /**
     * consumer may be null for reSave and remove callers that need no answer; the write still runs
     * because subscribe is called either way.
     */
    private fun write(consumer: Consumer<Boolean>?, change: () -> Unit) {
        Observable.fromCallable { db.runInTx(change); true }
            .onErrorReturn {
                Log.e(TAG, "Write of ${getType().simpleName} failed", it)
                false
            }
            .applyPrimarySchedulers()
            .subscribe { consumer?.accept(it) }
    }

    companion object {
        private const val TAG = "BaseService"
    }
}
