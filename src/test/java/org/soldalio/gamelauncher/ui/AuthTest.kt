/*
 * Tests sign-up and sign-in on AuthActivity against a local account server. submit opens a fresh
 * AuthActivity, clicks the screen button that opens the dialog, fills it, and clicks the button
 * with the same id inside the dialog. Success starts MainActivity and saves the session; a refusal
 * shows a toast.
 */
package org.soldalio.gamelauncher.ui

import android.app.Dialog
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.screens.activity.AuthActivity
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.util.UserSetting

class AuthTest : AppTest() {

    private fun submit(button: Int, email: String, password: String): Dialog {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<android.view.View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etMail).setText(email)
        dialog.findViewById<EditText>(R.id.etPassword).setText(password)
        // The dialog has its own button under the id of the screen button that opened it.
        dialog.findViewById<android.view.View>(button).performClick()
        return dialog
    }

    @Test
    fun signingUpSavesTheSessionAndOpensTheMainScreen() {
        submit(R.id.btnSignUp, "new@example.org", "secret")

        assertEquals(MainActivity::class.java.name, nextActivity().component?.className)
        val user = inject<UserSetting>()
        assertTrue(user.isAuth())
        assertEquals("new@example.org", user.getEmail())
    }

    @Test
    fun signingInChecksThePassword() {
        submit(R.id.btnSignUp, "known@example.org", "secret")
        // This takes MainActivity's intent off the queue so the later nextActivity sees only the
        // sign-in's.
        nextActivity()
        // Clearing the session means only the sign-in can set it again.
        inject<UserSetting>().clear()

        submit(R.id.btnSignIn, "known@example.org", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A wrong password gives a toast and leaves no session.
        assertEquals("Wrong e-mail or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(inject<UserSetting>().isAuth())

        submit(R.id.btnSignIn, "known@example.org", "secret")
        assertEquals(MainActivity::class.java.name, nextActivity().component?.className)
        assertTrue(inject<UserSetting>().isAuth())
    }

    @Test
    fun aTakenEmailCannotSignUpAgain() {
        submit(R.id.btnSignUp, "taken@example.org", "secret")
        nextActivity()

        submit(R.id.btnSignUp, "taken@example.org", "other")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A second sign-up with an e-mail already used is refused, whatever the password.
        assertEquals("This e-mail is already registered.", ShadowToast.getTextOfLatestToast())
    }
}
