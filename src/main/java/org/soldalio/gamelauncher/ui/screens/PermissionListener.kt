/*
 * Two callbacks for the outcome of a permission request passed to openPermission.
 */
package org.soldalio.gamelauncher.ui.screens

interface PermissionListener {
    fun onComplete()

    fun onError()
}
