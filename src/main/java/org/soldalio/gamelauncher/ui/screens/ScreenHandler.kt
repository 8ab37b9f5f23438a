/*
 * Contract for a host that serves screens: it opens fragments by class plus an optional Bundle,
 * either as root or with a back-stack choice, starts activities, asks for permissions, hides the
 * keyboard and clears the toolbar. It also drives a VPN connection through connect, disconnect and
 * restart calls. The VPN's bound state is read through isBoundVpn, and its connected state through
 * the isConnectedVpn property.
 */
package org.soldalio.gamelauncher.ui.screens

import android.content.Intent
import android.os.Bundle
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment

interface ScreenHandler {

    fun openRootFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?)

    fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?)

    fun openFragment(
        fragmentClass: Class<out BaseFragment<*, *>>,
        bundle: Bundle?,
        addToBackStack: Boolean
    )

    fun hideSoftKeyboard()

    fun openNewActivity(intent: Intent)

    fun openResultActivity(intent: Intent, code: Int)

    fun openPermission(listener: PermissionListener, vararg permissions: String)

    fun openPermissionBase(isRepeat: Boolean, listener: PermissionListener, vararg permissions: String)

    fun clearToolbar()

    fun isAllowPermission(permission: String): Boolean

    fun connectVpn()

    fun isBoundVpn(): Boolean

    val isConnectedVpn: Boolean

    fun disconnectVpn()

    fun restartVpn()
}
