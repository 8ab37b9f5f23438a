/*
 * Base for network managers: holds the Api and a replaceable listener, and supplies error and
 * completion callbacks that subclasses may override.
 */
package org.soldalio.gamelauncher.net.manager.base

import org.soldalio.gamelauncher.net.Api

open class BaseNetManager(val api: Api, var listener: BaseListener?) {
    /**
     * Passes the throwable's toString text to the listener, and does nothing while no listener is
     * set.
     */
    protected open fun getConsumerError(): (Throwable) -> Unit = { throwable ->
        if (listener != null){
            listener?.showError(throwable.toString())
        }
    }

    protected open fun getComplete(): () -> Unit = {
    }
}
