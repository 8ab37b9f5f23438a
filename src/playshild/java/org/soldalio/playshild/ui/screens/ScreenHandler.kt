/*
 * Operations that a screen host offers to its screens: starting activities, swapping BaseFragment
 * subclasses, hiding the keyboard, asking for runtime permissions and controlling the VPN service.
 */
package org.soldalio.playshild.ui.screens

import android.content.Intent
import android.os.Bundle
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment

interface ScreenHandler {
    fun openNewActivity(intent: Intent)
    fun openResultActivity(intent: Intent, code: Int)
    fun openRootFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?)
    fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?)
    /**
     * The bundle may be null; addToBackStack decides whether back returns to the previous
     * fragment.
     */
    fun openFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?, addToBackStack: Boolean)
    fun hideSoftKeyboard()
    fun isAllowPermission(permission: String): Boolean
    /**
     * Takes any number of permission names; the listener reports the outcome.
     */
    fun openPermission(listener: PermissionListener, vararg permissions: String)
    fun openPermissionBase(isRepeat: Boolean, listener: PermissionListener, vararg permissions: String)
    fun isConnectedVpn(): Boolean
    fun isBoundVpn(): Boolean
    fun disconnectVpn()
    fun connectVpn()
    fun restartVpn()
    fun clearToolbar()
}
