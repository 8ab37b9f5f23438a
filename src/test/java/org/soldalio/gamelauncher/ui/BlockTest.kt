/*
 * Tests the block screen and where its menus lead. Without a licence the VPN button is off, while
 * the blocked count and the popular filters still show. The more-menu's list dialog and the
 * toolbar's white-list item each open their own screen.
 */
package org.soldalio.gamelauncher.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.net.manager.GetDnsManager
import org.soldalio.gamelauncher.ui.screens.fragment.BlockFragment
import org.soldalio.gamelauncher.ui.screens.fragment.FilterAddFragment
import org.soldalio.gamelauncher.ui.screens.fragment.FiltersFragment
import org.soldalio.gamelauncher.ui.screens.fragment.WhiteListPagerFragment
import org.soldalio.gamelauncher.util.Setting

class BlockTest : AppTest() {

    @Test
    fun withoutLicenceTheVpnButtonIsOffAndTheCountsAndFiltersShow() {
        // Two blocks are counted before the screen opens, so it must show "2".
        inject<Setting>().apply { incBlockedAds(); incBlockedAds() }
        val main = openMainScreen()
        main.openScreenByTab(BlockFragment.TAB)
        waitUntil { main.screen() is BlockFragment }
        val block = main.screen()!!.requireView()
        val status = block.findViewById<TextView>(R.id.onVpnStatusText)

        waitUntil { status.text == app.getString(R.string.error_licensing_vpn_status) }
        assertFalse(block.findViewById<View>(R.id.onVpnButton).isEnabled)
        assertEquals("2", block.findViewById<TextView>(R.id.tvBlockCount).text)
        val popular = block.findViewById<RecyclerView>(R.id.recycler)
        // The popular filters list holds three items.
        waitUntil { popular.adapter?.itemCount == 3 }
    }

    @Test
    fun theMenusLeadToTheFiltersTheEditorAndTheWhiteList() {
        // The white list has its own menu entry only with a DNS server that supports it.
        inject<Setting>().setDns(GetDnsManager.filters.first { it.isSupportedWL })
        val main = openMainScreen()
        val menu = main.findViewById<Toolbar>(R.id.toolbar)

        // Picking from the list leaves the block screen, so each round opens it again and taps the
        // more icon.
        for ((position, screen) in listOf(0 to FiltersFragment::class.java, 1 to FilterAddFragment::class.java)) {
            main.open(BlockFragment::class.java).requireView().findViewById<View>(R.id.ivMenuMore).performClick()
            pickFromListDialog(position)
            waitUntil { screen.isInstance(main.screen()) }
        }
        main.open(BlockFragment::class.java)
        // menuWL exists here only because the chosen DNS server supports the white list.
        menu.menu.performIdentifierAction(R.id.menuWL, 0)
        waitUntil { main.screen() is WhiteListPagerFragment }
    }
}
