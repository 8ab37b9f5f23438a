/*
 * Base for network managers, sharing the Api and a nullable listener that receives errors.
 */
package org.soldalio.playshild.net.manager.base

import org.soldalio.playshild.net.Api

open class BaseNetManager(val api: Api, var listener: BaseListener?) {

    /**
     * Forwards the throwable's toString() text and does nothing while listener is null.
     */
    protected open val consumerError = { err: Throwable -> if (listener != null) listener?.showError(err.toString()) }

    protected open val complete = {  }

}
