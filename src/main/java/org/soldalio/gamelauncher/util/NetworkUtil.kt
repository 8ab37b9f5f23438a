/*
 * Reports whether the active network is connected, looking up ConnectivityManager through the
 * injected context on every call.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.net.ConnectivityManager
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App

object NetworkUtil {

    private val context:Context by App.kodein.instance()

    fun isNetworkOnline(): Boolean {
        var result = false
        val cm = context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network this is null, and the method returns false.
        val info = cm.activeNetworkInfo
        if (info != null) {
            if (info.isConnected)
                result = true
        }
        return result
    }
}
