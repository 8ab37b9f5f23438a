/*
 * Stores and reads white-list entries whose integer type is one of the app, site or host codes.
 * Writes replace entries by type through BaseService. Reads either load every entry and filter by
 * type in memory, or look up a single entry by its source.
 */
package org.soldalio.playshild.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.db.model.WhiteListModel_

class WhiteListDbService(db: BoxStore) : BaseService<WhiteListModel>(db) {
    companion object{
        /**
         * These codes are compared with WhiteListModel.type in getSources and passed as the type
         * to reSave.
         */
        const val TYPE_APP = 0
        const val TYPE_SITE = 1
        const val TYPE_HOST = 2
    }

    override fun getType(): Class<WhiteListModel> {
        return WhiteListModel::class.java
    }


    fun reSave(type: Int, items: List<WhiteListModel>, consumer: Consumer<Boolean>) {
        // Hands the type code to the base reSave together with the type property, so the write is
        // keyed on entries of that type.
        super.reSave(type, WhiteListModel_.type, items, consumer)
    }

    public fun readAllSources(type: Int, consumer: Consumer<List<String>>) {
        reInit()
        readAll(Consumer<List<WhiteListModel>> {
            // Loads every stored entry and filters in memory, so TYPE_SITE yields only the sources
            // of entries with type 1.
            consumer.accept(getSources(type, it))
        })
    }

    private fun getSources(type: Int, items: List<WhiteListModel>): List<String> {
        val result = ArrayList<String>()
        for (item in items){
            if (item.type == type)
                result.add(item.source)
        }
        return result
    }

    public fun readBySource(source: String, consumer: Consumer<WhiteListModel?>) {
        reInit()
        super.readAllByProperty(
            WhiteListModel_.source, source,
            Consumer<List<WhiteListModel>> { list ->
                consumer.accept(if (list.isEmpty()) null else list[0])
            }
        )
    }

}
