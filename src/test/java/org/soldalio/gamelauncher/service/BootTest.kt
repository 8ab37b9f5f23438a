/*
 * Follows the boot path step by step. The boot broadcast starts RestartActivity, which starts
 * MainActivity with TAG_AUTO; the user allows the VPN and the VPN service starts. Robolectric
 * starts no activity or service by itself, so each step takes the next started intent and builds
 * that component by hand.
 */
package org.soldalio.gamelauncher.service

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.activity.RestartActivity
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting

class BootTest : AppTest() {

    @Test
    fun afterBootTheAppReopensAndConnects() {
        // An installed launcher app and a saved session match what the splash screen leaves
        // behind.
        installLauncherApp("com.example.game")
        inject<UserSetting>().saveData("user@example.org", "session")
        inject<Setting>().apply {
            // Both flags are on here; the second test shows that isLastStart alone opens nothing.
            isAutoStart = true
            isLastStart = true
            isShowHints = false
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val restart = nextActivity()
        assertEquals(RestartActivity::class.java.name, restart.component?.className)
        Robolectric.buildActivity(RestartActivity::class.java, restart).setup()
        val main = nextActivity()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra(MainActivity.TAG_AUTO, false))
        // The system binds the app to its VPN service.
        val vpn = Robolectric.buildService(VPN::class.java).create().get()
        // Any bindService call for VPN receives the binder of the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VPN::class.java), vpn.onBind(Intent()))
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // The system asks the user to allow the VPN, and the user does.
        shadowOf(activity).receiveResult(nextActivity(), Activity.RESULT_OK, Intent())

        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(VPN::class.java.name, started!!.component?.className)
    }

    @Test
    fun withoutAutoStartBootOpensNothing() {
        inject<Setting>().isLastStart = true

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // This gives the receiver and background threads a second in which to start something.
        idle(1)

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
