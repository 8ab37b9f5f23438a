/*
 * Starts the VPN service without a licence, with VpnService.Builder shadowed so its calls are
 * recorded. The service broadcasts VPN_DENIED. It still configures a DNS entry and a /32 route for
 * each address and excludes its own package. Its single notification says the VPN is off.
 */
package org.soldalio.gamelauncher.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.util.Setting
import standin.ShadowVpnServiceBuilder

@Config(shadows = [ShadowVpnServiceBuilder::class])
class VpnTest : AppTest() {

    @Test
    fun withoutLicenceTheVpnRefusesAndSaysSo() {
        // requests is static and is cleared here so that earlier tests leave nothing behind.
        ShadowVpnServiceBuilder.requests.clear()
        inject<Setting>().setDns(Dns("Stand-in", "127.0.0.2", "127.0.0.3"))
        // As every screen does when it updates.
        MainViewModel().checkLicense()
        val statuses = mutableListOf<String>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Every status broadcast is recorded; one without VPN_STATUS fails the test at !!.
                statuses.add(intent.getStringExtra(VPN.VPN_STATUS)!!)
            }
        }, IntentFilter(VPN.VPN_FILTER))

        val vpn = Robolectric.buildService(VPN::class.java).create().get()
        vpn.onStartCommand(null, 0, 1)
        waitUntil { statuses.isNotEmpty() }

        // After the wait, exactly one status has arrived, and it is the denial.
        assertEquals(listOf(VPN.VPN_DENIED), statuses)
        assertTrue(ShadowVpnServiceBuilder.requests.containsAll(listOf("dns 127.0.0.2", "route 127.0.0.2/32",
            "dns 127.0.0.3", "route 127.0.0.3/32", "excluded ${app.packageName}")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.main_vpn_off), shadowOf(notification).contentText)
    }
}
