/*
 * Two-outcome callback passed to ScreenHandler.openPermission and openPermissionBase.
 */
package org.soldalio.playshild.ui.screens

interface PermissionListener {
    fun onComplete()
    fun onError()
}
