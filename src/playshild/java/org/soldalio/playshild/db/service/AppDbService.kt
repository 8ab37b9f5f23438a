/*
 * Binds the generic BaseService to the App entity by returning its class.
 */
package org.soldalio.playshild.db.service

import io.objectbox.BoxStore
import org.soldalio.playshild.db.base.BaseService
import org.soldalio.playshild.db.model.App

class AppDbService(db: BoxStore) : BaseService<App>(db) {
    override fun getType(): Class<App> = App::class.java
}
