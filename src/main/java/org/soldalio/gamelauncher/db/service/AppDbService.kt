/*
 * Binds the generic base service to the App entity by returning its class from getType.
 */
package org.soldalio.gamelauncher.db.service

import io.objectbox.BoxStore
import org.soldalio.gamelauncher.db.base.BaseService
import org.soldalio.gamelauncher.db.model.App

class AppDbService(db: BoxStore) : BaseService<App>(db) {

    override fun getType(): Class<App> = App::class.java
}
