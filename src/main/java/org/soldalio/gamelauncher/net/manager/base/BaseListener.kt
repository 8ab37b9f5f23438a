/*
 * Callback that receives an error as plain text; BaseNetManager reports failures through it.
 */
package org.soldalio.gamelauncher.net.manager.base

interface BaseListener {
    fun showError(text: String)
}
