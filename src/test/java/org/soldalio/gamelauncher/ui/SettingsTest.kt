/*
 * Checks that the settings screen saves each choice and shows it: auto-start, tips and language,
 * the vendor auto-start screen where the device has one, and the DNS server. Each saved value is
 * checked on a new Setting built from the app, and the shown texts are read from the same screen.
 * The language check also covers the activity's locale and the screen's own labels.
 */
package org.soldalio.gamelauncher.ui

import android.content.ComponentName
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.DnsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.ManualFragment
import org.soldalio.gamelauncher.ui.screens.fragment.SettingsFragment
import org.soldalio.gamelauncher.util.Setting

class SettingsTest : AppTest() {

    private fun openSettings(main: MainActivity): View = main.open(SettingsFragment::class.java).requireView()

    /**
     * The settings as the next start of the app reads them.
     */
    private fun stored() = Setting(app)

    @Test
    fun autoStartTipsAndLanguageAreSavedAndShown() {
        val main = openMainScreen()
        val settings = openSettings(main)

        // One click both ticks the checkbox and saves auto-start as on.
        settings.findViewById<View>(R.id.autostartView).performClick()
        assertTrue(settings.findViewById<CheckBox>(R.id.autoStartCheckBox).isChecked)
        assertTrue(stored().isAutoStart)

        settings.findViewById<View>(R.id.tipsView).performClick()
        // Choice 2 of the tips list is saved as 2 and shown as the "never" text.
        pickFromListDialog(2)
        assertEquals(2, stored().isShowHelpAll)
        assertEquals(app.getString(R.string.setting_help_never), settings.findViewById<TextView>(R.id.tipsContentText).text)

        settings.findViewById<View>(R.id.languageView).performClick()
        // Choice 1 of the language list stores the code ru and switches the activity locale. It
        // also reloads the screen's own title and value texts in Russian.
        pickFromListDialog(1)
        assertEquals("ru", stored().languageCode)
        assertEquals("ru", main.resources.configuration.locale.language)
        assertEquals("Русский", settings.findViewById<TextView>(R.id.languageContentText).text)
        assertEquals("Язык", settings.findViewById<TextView>(R.id.languageTitleText).text)
    }

    @Test
    fun theVendorAutoStartScreenOpensWhereTheDeviceHasOne() {
        val autoStart = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        // Registering the component makes the package manager report it, so the settings row that
        // leads to it must be visible.
        shadowOf(app.packageManager).addActivityIfNotPresent(autoStart)
        val settings = openSettings(openMainScreen())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlAutoLoad).visibility)

        // The row first asks for confirmation, and only the positive button launches the
        // registered component.
        settings.findViewById<View>(R.id.rlAutoLoad).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(autoStart, nextActivity().component)
    }

    @Test
    fun aChosenDnsServerIsSavedAndTheManualOpens() {
        val main = openMainScreen()
        openSettings(main).findViewById<View>(R.id.dnsView).performClick()
        waitUntil { main.screen() is DnsFragment }
        val servers = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // More than one row is needed so that child 1 exists.
        waitUntil { servers.childCount > 1 }

        // Choosing the second server saves it and returns to the settings screen, which then shows
        // its name.
        servers.getChildAt(1).performClick()

        waitUntil { main.screen() is SettingsFragment }
        assertEquals("Google", stored().getDns().name)
        val settings = main.screen()!!.requireView()
        assertEquals("Google", settings.findViewById<TextView>(R.id.dnsNameText).text)
        settings.findViewById<View>(R.id.manualView).performClick()
        waitUntil { main.screen() is ManualFragment }
    }
}
