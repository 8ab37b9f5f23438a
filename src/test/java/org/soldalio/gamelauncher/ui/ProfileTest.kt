/*
 * Drives the profile screen of a signed-in user. Activation by key and activation by trial are
 * both refused, the licence stays inactive and the not-activated panel stays visible. The buy
 * button opens the web site, and the logout menu item clears the session, opens sign-in and
 * finishes the main screen.
 */
package org.soldalio.gamelauncher.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.screens.activity.AuthActivity
import org.soldalio.gamelauncher.ui.screens.fragment.ProfileFragment
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting

class ProfileTest : AppTest() {

    /**
     * Waits for a toast, returns its text and resets the toasts, so the next call waits for a new
     * toast instead of returning the old one.
     */
    private fun refusal(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }

    @Test
    fun theLicenceServerRefusesAndTheWebSiteSellsOne() {
        val main = openMainScreen()
        val profile = main.open(ProfileFragment::class.java).requireView()
        // The e-mail appears only once the profile has loaded, so the test waits for it before
        // checking the panel.
        waitUntil { profile.findViewById<TextView>(R.id.tvUserMail).text == "user@example.org" }
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.viewNotActivation).visibility)

        profile.findViewById<View>(R.id.btnFullActivate).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val key = dialog.findViewById<EditText>(R.id.etCodeLicence)
        val activate = dialog.findViewById<View>(R.id.viewActivateLicence)
        // A 12-character key leaves the button disabled. At 16 characters the field shows the key
        // upper-cased in four dash-joined groups of four, and the button is enabled.
        key.setText("abcd1234efgh")
        assertFalse(activate.isEnabled)
        key.setText("abcd1234efgh5678")
        assertEquals("ABCD-1234-EFGH-5678", key.text.toString())
        assertTrue(activate.isEnabled)
        activate.performClick()
        assertEquals("The licence could not be activated.", refusal())
        // The close icon must dismiss the dialog.
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)

        profile.findViewById<View>(R.id.btnTrialActivate).performClick()
        assertEquals("The licence could not be activated.", refusal())
        // Neither refusal may leave the stored licence active.
        assertFalse(inject<Setting>().isActiveLicence)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.viewNotActivation).visibility)

        profile.findViewById<View>(R.id.btnBuyLicense).performClick()
        val web = nextActivity()
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The buy button sends a view intent for the web site address taken from the string
        // resources.
        assertEquals(app.getString(R.string.app_web_site), web.dataString)
    }

    @Test
    fun loggingOutEndsTheSession() {
        val main = openMainScreen()
        main.open(ProfileFragment::class.java)

        // The item is run through the toolbar's menu, as a tap on it would run it.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuProfileExit, 0)

        assertEquals(AuthActivity::class.java.name, nextActivity().component?.className)
        // The stored auth must be cleared as well as the screen changed.
        assertFalse(inject<UserSetting>().isAuth())
        assertTrue(main.isFinishing)
    }
}
