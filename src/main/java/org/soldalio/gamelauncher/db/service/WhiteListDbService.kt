/*
 * Whitelist storage for apps, sites and hosts, told apart by the type constants below. Lookups
 * pass results to RxJava Consumer callbacks, and type filtering happens either in a property query
 * or in memory after reading all rows.
 */
package org.soldalio.gamelauncher.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer

import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.db.model.WhiteListModel_

class WhiteListDbService// default ctor
    (db: BoxStore) : BaseService<WhiteListModel>(db) {

    override fun getType(): Class<WhiteListModel> {
        return WhiteListModel::class.java
    }

    // region read by source


    fun readBySource(source: String, consumer: Consumer<WhiteListModel?>) {
        reInit()
        val prm = WhiteListModel_.source
        // A missing source is delivered as null. When several rows share the source, only the
        // first is passed.
        readAllByProperty(prm, source) { e -> consumer.accept(if (e.isEmpty()) null else e[0]) }
    }
    // endregion

    // region reSave
    fun reSave(type: Int, items: List<WhiteListModel>, consumer: Consumer<Boolean>) {
        val typeProperty = WhiteListModel_.type
        // Uses the inherited reSave overload that takes the value first and its property second,
        // here the type and WhiteListModel_.type.
        super.reSave(type, typeProperty, items, consumer)
    }
    // endregion

    // region read all wl sources
    fun readAllSources(type: Int, consumer: Consumer<List<String>>) {
        reInit()
        // Reads every row and filters by type in memory through getSources, not in the query.
        readAll { e -> consumer.accept(getSources(type, e)) }
    }
    // endregion

    private fun getSources(type: Int, items: List<WhiteListModel>): List<String> {
        // Keeps each source whose type equals the argument, in input order. For example, type 1
        // (TYPE_SITE) returns only site sources.
        val targets = java.util.ArrayList<String>()
        for (wl in items) {
            if (wl.type == type) targets.add(wl.source)
        }
        return targets
    }


    companion object {
        /**
         * These values are the type numbers that reSave and readAllSources compare against.
         */
        const val TYPE_APP = 0
        const val TYPE_SITE = 1
        const val TYPE_HOST = 2
    }
}
