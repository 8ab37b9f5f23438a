/*
 * Starts SplashActivity under three conditions and checks where it leads. With no stored session
 * it starts the filter download service and opens sign-in. With a session it opens the main
 * screen. With no active network it shows an error with a retry button; a retry does nothing while
 * offline and moves on once the network is back.
 */
package org.soldalio.gamelauncher.ui

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.service.DownloadFiltersService
import org.soldalio.gamelauncher.ui.screens.activity.AuthActivity
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.activity.SplashActivity
import org.soldalio.gamelauncher.util.UserSetting

class StartTest : AppTest() {

    @Test
    fun withoutSessionTheFiltersDownloadAndSignInOpens() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(AuthActivity::class.java.name, nextActivity().component?.className)
        // The download service is started even though no one is signed in.
        assertEquals(DownloadFiltersService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun withSessionTheMainScreenOpens() {
        // A saved e-mail and session id are enough for the splash to go to the main screen.
        inject<UserSetting>().saveData("user@example.org", "session")

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(MainActivity::class.java.name, nextActivity().component?.className)
    }

    @Test
    fun offlineTheErrorShowsAndRetryChecksAgain() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network is kept so it can be restored after the offline part.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val retry = splash.findViewById<Button>(R.id.btnRetry)

        // The error state is shown by making the retry button's parent visible.
        waitUntil { (retry.parent as View).visibility == View.VISIBLE }
        retry.performClick()
        idle(2)
        // A retry while still offline starts no activity and keeps the error shown.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(View.VISIBLE, (retry.parent as View).visibility)

        connectivity.setActiveNetworkInfo(network)
        retry.performClick()
        // With the network back, one retry moves on, and since there is no session the next screen
        // is sign-in.
        assertEquals(AuthActivity::class.java.name, nextActivity().component?.className)
        assertTrue(splash.isFinishing)
    }
}
