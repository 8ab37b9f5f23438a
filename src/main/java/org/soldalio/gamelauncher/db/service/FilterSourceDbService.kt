/*
 * Query helpers for the stored FilterSource entities that pass their results to RxJava Consumer
 * callbacks rather than returning them. Most methods call reInit() first, then give an inherited
 * BaseService query a property from the generated FilterSource_ class and a value to match. The
 * callback reshapes the result before passing it on, or hands it straight to the caller.
 */
package org.soldalio.gamelauncher.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer

import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.db.model.FilterSource_

class FilterSourceDbService// default ctor
    (db: BoxStore) : BaseService<FilterSource>(db) {

    // Overrides the BaseService type hook with the FilterSource entity class.
    override fun getType(): Class<FilterSource> {
        return FilterSource::class.java
    }


    // region EMPTY
    fun isEmpty(source: String, consumer: Consumer<Boolean>) {
        reInit()
        // Matches the source string against the uuid property, not a name, and the inherited
        // isEmpty overload reports the answer to the consumer.
        val prm = FilterSource_.uuid
        this.isEmpty(prm, source, consumer)
    }
    // endregion

    // region SELECTED
    fun readAllSelected(consumer: Consumer<List<String>>) {
        reInit()
        val prm = FilterSource_.selected
        // The query already asks for selected equal to 1, and the loop checks isSelected again,
        // keeping only the uuid strings. When nothing matches, the consumer gets an empty list.
        super.readAllByProperty(prm, 1L) { e ->
            val list = java.util.ArrayList<String>()
            for (fs in e) {
                if (fs.isSelected)
                    list.add(fs.uuid)
            }
            consumer.accept(list)
        }
    }
    // endregion

    // region BY TYPE
    // 0 - popular, 1 - custom, 2 - all, otherwise all sorted by custom
    fun readByType(type: Int, consumer: Consumer<in List<FilterSource>>) {
        // Any unlisted value, such as 3 or -1, falls through to the sorted branch. For example,
        // readByType(5, c) delivers every filter sorted ascending by the custom flag.
        when (type) {
            0 -> readPopularFilters(consumer)
            1 -> readCustomFilters(consumer)
            2 -> readAll(consumer)
            else -> {
                val prm = FilterSource_.custom
                readSortAllAsc(prm, consumer)
            }
        }
    }
    // endregion

    // region POPULAR
    fun readPopularFilters(consumer: Consumer<in List<FilterSource>>) {
        reInit()
        val prm = FilterSource_.popular
        super.readAllByProperty(prm, 1L) { e -> consumer.accept(e) }
    }
    // endregion

    // region CUSTOMS

    fun readCustomFilters(consumer: Consumer<in List<FilterSource>>) {
        reInit()
        val prm = FilterSource_.custom
        super.readAllByProperty(prm, 1L) { e -> consumer.accept(e) }
    }

    fun readCustomsFilters(consumer: Consumer<List<FilterSource>?>) {
        reInit()
        val prmPopular = FilterSource_.popular
        val prmCustom = FilterSource_.custom
        // Passes two property/value pairs, popular = 1 and custom = 1. How the pair is combined is
        // up to the BaseService overload.
        super.readAllByProperty(prmPopular, 1L, prmCustom, 1L) { e -> consumer.accept(e) }
    }
    // endregion

    // region UPDATE SIZE
    fun updateSize(fs: FilterSource, size: Int, consumer: Consumer<Boolean>) {
        reInit()
        val prm = FilterSource_.uuid
        // Looks up rows by fs.uuid. The matches go to an UpdateSizeConsumer built with this
        // service, the item, the new size and the caller's consumer.
        super.readAllByProperty(prm, fs.uuid, UpdateSizeConsumer(this, fs, size, consumer))
    }
    // endregion

    fun readAllByIds(ids: List<String>, consumer: Consumer<List<FilterSource>>) {
        reInit()
        val prm = FilterSource_.uuid
        super.readEqualByPrmAll(prm, ids, consumer)
    }

    fun updateItems(list: List<FilterSource>, listener: Consumer<Boolean>) {
        // An empty list reports true at once, without reInit() or any store access.
        if (list.isEmpty()) {
            listener.accept(true)
            return
        }
        reInit()
        // Collects one uuid per item in list order and keeps duplicates. reSave gets the uuid
        // property, these keys and the new items.
        val uuids = java.util.ArrayList<String>()
        for (fs in list) {
            uuids.add(fs.uuid)
        }
        val uuidProperty = FilterSource_.uuid
        reSave(uuidProperty, uuids, list, listener)
    }
}
