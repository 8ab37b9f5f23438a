/*
 * Host lookups: each public method calls reInit(), queries one generated Host_ property through
 * BaseService, and passes the matches, or the first one, to an RxJava Consumer.
 */
package org.soldalio.gamelauncher.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer

import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.db.model.Host_

class HostDbService// default ctor
    (db: BoxStore) : BaseService<Host>(db) {

    override fun getType(): Class<Host> {
        return Host::class.java
    }


    // region read by name
    fun readHostByName(name: String, consumer: Consumer<Host?>) {
        reInit()
        val nameProperty = Host_.name
        // No match is delivered as null. Otherwise only the first match goes to the consumer, so
        // further hosts with the same name are ignored.
        readAllByProperty(nameProperty, name) { e -> consumer.accept(if (e.isEmpty()) null else e[0]) }
    }
    // endregion

    fun readAllHosts(type: Int, consumer: Consumer<in List<Host>>) {
        reInit()
        val typeProperty = Host_.type
        readAllByProperty(typeProperty, type) { e -> consumer.accept(e) }
    }
}
