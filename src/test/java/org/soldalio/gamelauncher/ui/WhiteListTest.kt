/*
 * Tests the white list pages. Hosts are checked for a valid name, added, unticked and deleted.
 * Apps are ticked and unticked: FilterStorage picks up the app list after init, a restart notice
 * shows when the VPN service is reported running, and apps can be found by search. whiteListed
 * reads the stored entries of one type from WhiteListRepository. openPage switches the pager to a
 * page and returns that page's view, and addHost fills in and confirms the add dialog.
 */
package org.soldalio.gamelauncher.ui

import android.app.ActivityManager
import android.content.ComponentName
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.service.WhiteListDbService
import org.soldalio.gamelauncher.repository.WhiteListRepository
import org.soldalio.gamelauncher.service.VPN
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.AppsWLFragment
import org.soldalio.gamelauncher.ui.screens.fragment.HostsWLFragment
import org.soldalio.gamelauncher.ui.screens.fragment.WhiteListPagerFragment
import org.soldalio.gamelauncher.util.FilterStorage

class WhiteListTest : AppTest() {

    /**
     * The repository answers through the Consumer. Null means no answer yet, so the wait ends on
     * any answer, even an empty list.
     */
    private fun whiteListed(type: Int): List<String> {
        var sources: List<String>? = null
        WhiteListRepository().readAllSources(type, Consumer { sources = it })
        waitUntil { sources != null }
        return sources!!
    }

    private fun openPage(main: MainActivity, page: Int): View {
        val pager = main.open(WhiteListPagerFragment::class.java)
        // The page is selected before the wait, and the pager must then hold 3 child fragments and
        // 3 tabs.
        pager.requireView().findViewById<ViewPager>(R.id.vpMain).currentItem = page
        waitUntil { pager.childFragmentManager.fragments.size == 3 }
        assertEquals(3, pager.requireView().findViewById<TabLayout>(R.id.tlMain).tabCount)
        // For page 2 the apps page is returned. For any other page number it is the host page
        // whose typeHost argument is 2.
        val page = pager.childFragmentManager.fragments.first {
            if (page == 2) it is AppsWLFragment else it is HostsWLFragment && it.requireArguments().getInt("typeHost") == 2
        }
        return page.requireView()
    }

    private fun addHost(hosts: View, name: String) {
        hosts.findViewById<View>(R.id.addButton).performClick()
        // The dialog is found as the latest one shown, and its text field is filled in before the
        // positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.hostEditText)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun hostsAreCheckedAddedTickedAndDeleted() {
        val hosts = openPage(openMainScreen(), 0)
        val list = hosts.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.adapter != null }

        addHost(hosts, "localhost")
        // The name is refused with the incorrect-host toast, and the dialog stays open, so it is
        // dismissed by hand.
        assertEquals(app.getString(R.string.error_whitelist_host_incorrect), ShadowToast.getTextOfLatestToast())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        // A full URL is accepted and stored as its host alone, ads.example.org.
        addHost(hosts, "https://ads.example.org/")
        // A new host shows ticked, and the stored list holds only that host.
        waitUntil { list.childCount == 1 && whiteListed(WhiteListDbService.TYPE_HOST) == listOf("ads.example.org")
            && list.getChildAt(0).findViewById<CheckBox>(R.id.cbHostItem).isChecked }

        // Unticking the row removes the host from the stored list, but the row stays.
        list.getChildAt(0).findViewById<View>(R.id.mainView).performClick()
        waitUntil { whiteListed(WhiteListDbService.TYPE_HOST).isEmpty() }

        list.getChildAt(0).findViewById<View>(R.id.deleteView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting asks for confirmation, and only after the positive button is pressed is the row
        // gone.
        waitUntil { list.childCount == 0 }
    }

    @Test
    fun appsAreTickedRestartTheVpnLeaveItWhenUntickedAndAreFoundBySearch() {
        installLauncherApp("com.example.game")
        installLauncherApp("com.example.puzzle")
        val main = openMainScreen()
        val apps = openPage(main, 2)
        val list = apps.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.childCount == 2 }

        // With the VPN service reported running, a change to the app list shows the restart
        // notice.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, VPN::class.java) }))
        list.getChildAt(0).performClick()
        // Row 0 is com.example.game and row 1 is com.example.puzzle.
        waitUntil { whiteListed(0) == listOf("com.example.game") }
        list.getChildAt(1).performClick()
        waitUntil { whiteListed(0).toSet() == setOf("com.example.game", "com.example.puzzle") }
        waitUntil { ShadowToast.showedToast(app.getString(R.string.main_vpn_restart)) }
        val storage = inject<FilterStorage>()
        // Runs init on each call so the storage reads the current white list, then returns the
        // apps it excludes.
        fun excludedAfterInit(): Set<String> {
            var ready = false
            storage.init(Consumer { ready = it })
            waitUntil { ready }
            return storage.getWhiteApps().toSet()
        }
        assertEquals(setOf("com.example.game", "com.example.puzzle"), excludedAfterInit())
        // Unticking the first app removes it both from the store and, after init, from the
        // excluded set.
        list.getChildAt(0).performClick()
        waitUntil { whiteListed(0) == listOf("com.example.puzzle") }
        assertEquals(setOf("com.example.puzzle"), excludedAfterInit())

        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuSearch).actionView as SearchView
        // Filtering by "puzzle" leaves one of the two rows.
        search.setQuery("puzzle", false)
        waitUntil { list.childCount == 1 }
    }
}
