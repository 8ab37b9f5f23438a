/*
 * Checks that a session saved by one UserSetting is read back by a new UserSetting built from the
 * same app, as it would be after a restart. It also checks that clear() ends the session for later
 * instances too.
 */
package org.soldalio.gamelauncher.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.soldalio.gamelauncher.AppTest

class UserSettingTest : AppTest() {

    @Test
    fun theSessionOutlivesTheAppUntilItIsCleared() {
        UserSetting(app).saveData("user@example.org", "session-1")

        val restored = UserSetting(app)
        assertTrue(restored.isAuth())
        assertEquals("user@example.org", restored.getEmail())
        assertEquals("session-1", restored.getSessionId())

        restored.clear()
        assertFalse(UserSetting(app).isAuth())
    }
}
