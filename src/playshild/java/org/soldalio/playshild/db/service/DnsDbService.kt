/*
 * Binds the generic BaseService to the Dns entity by returning its class.
 */
package org.soldalio.playshild.db.service

import io.objectbox.BoxStore
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.Dns

class DnsDbService(db: BoxStore) : BaseService<Dns>(db) {
    override fun getType(): Class<Dns> = Dns::class.java
}
