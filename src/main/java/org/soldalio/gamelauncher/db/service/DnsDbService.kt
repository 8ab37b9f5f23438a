/*
 * Binds the generic base service to the Dns entity by returning its class from getType.
 */
package org.soldalio.gamelauncher.db.service

import io.objectbox.BoxStore
import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.Dns

class DnsDbService (db: BoxStore) : BaseService<Dns>(db) {

    override fun getType(): Class<Dns> = Dns::class.java
}
