/*
 * Base for repositories that gives each subclass the Api and the ObjectBox store from App.kodein,
 * plus a slot for the network manager a subclass creates.
 */
package org.soldalio.playshild.repository

import io.objectbox.BoxStore
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.manager.base.BaseNetManager

open class BaseRepository{

    protected val api: Api by App.kodein.instance()
    protected val db: BoxStore by App.kodein.instance()

    /**
     * Each network call in the subclasses overwrites this, so it holds only the most recently
     * created manager.
     */
    protected var netManager: BaseNetManager? = null

}
