/*
 * Callback contract through which network managers report a failure as text.
 */
package org.soldalio.playshild.net.manager.base

interface BaseListener {
    fun showError(text: String)
}
