/*
 * Reads stored Host records through BaseService, looking them up by name or by numeric type, and
 * hands results to the caller's Consumer after calling reInit().
 */
package org.soldalio.playshild.db.service

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.db.model.Host_

class HostDbService(db: BoxStore) : BaseService<Host>(db) {

    override fun getType(): Class<Host> {
        return Host::class.java
    }

    fun readHostByName(name: String, consumer: Consumer<Host?>) {
        reInit()
        super.readAllByProperty(Host_.name, name, Consumer<List<Host>> {
            // If several hosts share the name, only the first one returned is used. If none match,
            // the result is null.
            consumer.accept(if (it.isEmpty()) null else it[0])
        })
    }

    fun readAllHosts(type: Int, consumer: Consumer<List<Host>>) {
        reInit()
        super.readAllByProperty(Host_.type, type,
            Consumer { t -> consumer.accept(t) })
    }
}
