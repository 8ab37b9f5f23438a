/*
 * Drives the apps screen with three installed launcher apps, one of them flagged as a system app.
 * Tests open the main screen, act on its views and wait for the results. They cover search and
 * launch, choosing apps to show, and the licence banner.
 */
package org.soldalio.gamelauncher.ui

import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.App
import org.soldalio.gamelauncher.db.service.AppDbService
import org.soldalio.gamelauncher.ui.recycler.adapter.AppRecyclerAdapter
import org.soldalio.gamelauncher.ui.screens.fragment.AppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.AppsSelectFragment
import org.soldalio.gamelauncher.ui.screens.fragment.ProfileFragment
import org.soldalio.gamelauncher.util.AppUtils

class AppsTest : AppTest() {

    @Before
    fun installApps() {
        installLauncherApp("com.example.game")
        installLauncherApp("com.example.puzzle")
        // A system app, whose flags hold more than the system bit, is not offered.
        installLauncherApp("com.example.settings")
        // OR adds the system bit without clearing the flags already set.
        shadowOf(app.packageManager).getInternalMutablePackageInfo("com.example.settings").applicationInfo.apply {
            flags = flags or ApplicationInfo.FLAG_SYSTEM
        }
    }

    /**
     * itemCount counts the adapter's items, or 0 without an adapter; childCount counts laid-out
     * views.
     */
    private fun RecyclerView.itemCount() = adapter?.itemCount ?: 0

    @Test
    fun aChosenAppFoundBySearchStartsAfterTheMemoryIsCleared() {
        var saved = false
        // Both apps are saved as chosen before the main screen opens, so the grid starts with two.
        AppDbService(inject<BoxStore>()).reSave(listOf(App("com.example.game"), App("com.example.puzzle")), { saved = it })
        waitUntil { saved }
        val main = openMainScreen()
        val grid = main.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { grid.itemCount() == 2 }
        (main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuSearch).actionView as SearchView).setQuery("puz", false)
        // The test waits for both the filtered adapter and the laid-out view before clicking child
        // 0.
        waitUntil { grid.itemCount() == 1 && grid.childCount == 1 }

        grid.getChildAt(0).performClick()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A dialog shows first, and the puzzle app starts after it, within 15 seconds.
        assertEquals("com.example.puzzle", nextActivity(15).component?.packageName)
        assertTrue(main.screen() is AppsFragment)
    }

    @Test
    fun tickedAppsAreSavedAndShown() {
        val main = openMainScreen()
        // Only the two non-system apps are loaded, in this order.
        assertEquals(listOf("com.example.game", "com.example.puzzle"), AppUtils.apps.map { it.packageName })
        main.findViewById<View>(R.id.btnAdd).performClick()
        waitUntil { main.screen() is AppsSelectFragment }
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.childCount == 2 }

        // Child 1 is the puzzle app, the only one ticked before menuDone.
        list.getChildAt(1).performClick()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuDone, 0)

        waitUntil { main.screen() is AppsFragment }
        val grid = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { grid.itemCount() == 1 }
        assertEquals("com.example.puzzle", (grid.adapter as AppRecyclerAdapter).getItem(0).packageName)
    }

    @Test
    fun withoutLicenceTheBannerOpensTheProfile() {
        val main = openMainScreen()
        val banner = main.findViewById<View>(R.id.viewLicenceGoTo)
        // Without a licence the banner is visible, and its activate text leads to the profile.
        assertEquals(View.VISIBLE, banner.visibility)

        banner.findViewById<TextView>(R.id.activateText).performClick()

        waitUntil { main.screen() is ProfileFragment }
    }
}
