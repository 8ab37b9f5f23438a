/*
 * Provides queries and writes for stored FilterSource records, identified by uuid, on top of
 * BaseService. Reads select records by their selected, popular or custom flags, by a list of ids
 * or by a numeric type, and writes store changed records again under their uuid. Most methods call
 * reInit() before delegating to a base query, and every result reaches the caller only through the
 * Consumer it passes in.
 */
package org.soldalio.playshild.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.db.model.FilterSource_

class FilterSourceDbService(db: BoxStore) : BaseService<FilterSource>(db){
    override fun getType(): Class<FilterSource> {
        return FilterSource::class.java
    }

    public fun isEmpty(source: String, consumer: Consumer<Boolean>) {
        reInit()
        // Checks for stored records whose uuid property matches the given source string.
        super.isEmpty(FilterSource_.uuid,source, consumer)
    }

    fun readAllSelected(consumer: Consumer<List<String>>) {
        reInit()
        super.readAllByProperty(FilterSource_.selected, 1, Consumer<List<FilterSource?>?> { t: List<FilterSource?>? ->
            val list = ArrayList<String>()
            // The query already filters on selected equal to 1, yet isSelected is checked again
            // and only the uuids are kept. The !! operators throw NullPointerException if the list
            // or any element is null.
            for (fs in t!!) if (fs!!.isSelected) list.add(fs.uuid)
            consumer.accept(list)
        })
    }

    fun readByType(type: Int, consumer: Consumer<List<FilterSource>>) {
        // Maps type codes to queries: 0 gives popular, 1 gives custom, 2 gives all, and any other
        // code, for example 5, goes to readSortAllAsc with the custom property.
        when (type) {
            0 -> readPopularFilters(consumer)
            1 -> readCustomFilters(consumer)
            2 -> readAll(consumer)
            else -> readSortAllAsc(FilterSource_.custom, consumer)
        }
    }

    fun readPopularFilters(consumer: Consumer<List<FilterSource>>) {
        reInit()
        super.readAllByProperty(FilterSource_.popular,1,
            Consumer {
                consumer.accept(it)
            })
    }

    fun readCustomFilters(consumer: Consumer<List<FilterSource>>) {
        reInit()
        super.readAllByProperty(FilterSource_.custom,1,
            Consumer {
                consumer.accept(it)
            })
    }

    fun readCustomsFilters(consumer: Consumer<List<FilterSource>>) {
        reInit()
        // Passes both the popular and the custom conditions with value 1 to a single base query.
        super.readAllByProperty(FilterSource_.popular,1,
            FilterSource_.custom,1,
            Consumer {
                consumer.accept(it)
            })
    }

    fun updateSize(
        fs: FilterSource,
        size: Int,
        consumer: Consumer<Boolean>
    ) {
        reInit()
        // Looks up the stored copy by uuid, so its other fields are kept and only size changes.
        super.readAllByProperty(FilterSource_.uuid,fs.uuid, Consumer<List<FilterSource>> { list ->
            // Update the stored entry if present, otherwise store the given one
            val item = if (list.isEmpty()) fs else list[0]
            item.size = size
            // Uses single-element lists, so only this one uuid is stored again.
            reSave(FilterSource_.uuid, listOf(item.uuid), listOf(item), consumer)
        })

    }

    fun readAllByIds(ids: List<String>, consumer: Consumer<List<FilterSource>>) {
        reInit()
        super.readEqualByPrmAll(FilterSource_.uuid,ids,consumer)

    }

    fun updateItems(list: List<FilterSource>, listener: Consumer<Boolean>) {
        // An empty list reports true at once, without reInit or any write.
        if (list.isEmpty()){
            listener.accept(true)
            return
        }
        reInit()
        val ids = ArrayList<String>()
        for (filter in list){
            ids.add(filter.uuid)
        }
        // ids is built in the same order as list, one uuid per item.
        reSave(FilterSource_.uuid, ids, list, listener)
    }


}
