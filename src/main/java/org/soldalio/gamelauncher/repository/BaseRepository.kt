/*
 * Base for repositories: the Api and the ObjectBox store are taken lazily from App.kodein on first
 * use, and netManager holds the network manager of the latest request.
 */
package org.soldalio.gamelauncher.repository

import io.objectbox.BoxStore
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.manager.base.BaseNetManager

open class BaseRepository {
    protected val api: Api by App.kodein.instance()
    protected val db: BoxStore by App.kodein.instance()
    /**
     * Subclasses replace this on each network call, so it refers only to the most recent request.
     */
    protected var netManager: BaseNetManager? = null
}
