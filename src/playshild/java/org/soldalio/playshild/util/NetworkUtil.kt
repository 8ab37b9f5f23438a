/*
 * Reports whether the system's active network exists and is connected, using the app's
 * Kodein-supplied context; no active network counts as offline.
 */
package org.soldalio.playshild.util

import android.content.Context
import android.net.ConnectivityManager

import org.kodein.di.generic.instance
import org.soldalio.playshild.App

object NetworkUtil {
    private val context: Context by App.kodein.instance()

    fun isNetworkOnline(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
