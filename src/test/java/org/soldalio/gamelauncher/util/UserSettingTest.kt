package org.soldalio.gamelauncher.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSettingTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun sessionIsKeptAcrossInstancesUntilCleared() {
        UserSetting(context).saveData("user@example.org", "session-1")

        val restored = UserSetting(context)
        assertTrue(restored.isAuth())
        assertEquals("user@example.org", restored.getEmail())
        assertEquals("session-1", restored.getSessionId())

        restored.clear()
        assertFalse(UserSetting(context).isAuth())
    }
}
