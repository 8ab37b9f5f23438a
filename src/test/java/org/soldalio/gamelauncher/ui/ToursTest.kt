/*
 * Checks the guided tours. On the first start the apps tour opens, the hints flag is cleared at
 * once, Next steps through the tour and Exit ends on the apps screen. From the manual, every tour
 * opens and each one exits back to the manual. Two launcher apps are installed before each test
 * because the apps tour points at installed apps. The press helper finds the guide overlay among
 * the window's decor children and clicks a button in it.
 */
package org.soldalio.gamelauncher.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.service.UnZipFilterService
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.AppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.ManualFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintAppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintAppsSelectFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintBlockFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintFiltersFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintMemoryInfoFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintProfileFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintSettingsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintWLFragment
import org.soldalio.gamelauncher.util.Setting
import smartdevelop.ir.eram.showcaseviewlib.GuideView

class ToursTest : AppTest() {

    @Before
    fun installApps() {
        // The apps tour shows two of the installed apps.
        installLauncherApp("com.example.game")
        installLauncherApp("com.example.puzzle")
    }

    /**
     * Waits for the guide of the tour to show, and presses one of its buttons.
     */
    private fun MainActivity.press(button: Int) {
        val decor = window.decorView as ViewGroup
        var guide: View? = null
        // The wait ends on the first GuideView among the direct children of the decor view, and
        // that view is kept for the click.
        waitUntil { (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView }?.also { guide = it } != null }
        // Clicking before the guide shows would find no button, hence the wait above.
        guide!!.findViewById<Button>(button).performClick()
    }

    @Test
    fun theFirstStartShowsTheTourOnceAndItStepsOn() {
        val main = openMainScreen(showHints = true)
        waitUntil { main.screen() is HintAppsFragment }
        // The flag is cleared as soon as the tour starts, so the tour shows only on the first
        // start.
        assertFalse(inject<Setting>().isShowHints)

        // Three Next presses move from the apps tour to the app selection tour.
        repeat(3) { main.press(R.id.btnNext) }
        waitUntil { main.screen() is HintAppsSelectFragment }
        main.press(R.id.btnExit)
        waitUntil { main.screen() is AppsFragment }
    }

    @Test
    fun theManualOpensEveryTourAndEachLeadsBack() {
        val main = openMainScreen()
        listOf(
            R.id.manualAppsView to HintAppsFragment::class.java,
            R.id.manualBlockView to HintBlockFragment::class.java,
            R.id.manualFiltersView to HintFiltersFragment::class.java,
            R.id.manualWLView to HintWLFragment::class.java,
            R.id.manualMemoryView to HintMemoryInfoFragment::class.java,
            R.id.manualProfileView to HintProfileFragment::class.java,
            R.id.manualSettingsView to HintSettingsFragment::class.java
        ).forEach { (row, tour) ->
            main.open(ManualFragment::class.java).requireView().findViewById<View>(row).performClick()
            // isInstance also rejects a null screen, so the wait holds until the tour is really
            // shown.
            waitUntil { tour.isInstance(main.screen()) }
            main.press(R.id.btnExit)
            // The manual is reopened for each row, so each tour must first lead back to it.
            waitUntil { main.screen() is ManualFragment }
        }
        // The filters tour shows its own filter: the one that the first load stores stays selected.
        assertTrue(UnZipFilterService.firstLoad[0].isSelected && !UnZipFilterService.firstLoad[0].isCustom)
    }
}
