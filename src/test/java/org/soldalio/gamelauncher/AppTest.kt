package org.soldalio.gamelauncher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import java.io.File
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.model.enums.FilterType
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.service.UnZipFilterService
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.AppUtils
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting
import org.soldalio.gamelauncher.util.dialog.DialogUtil
import standin.StandIns

/**
 * The app as its manifest starts it (App), with the server stand-ins on loopback.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startStandIns() {
        StandIns.start(File("src/test/resources/hosts"))
    }

    /**
     * Each test is a fresh start of the app, but the app's static state outlives it here: the
     * built-in filter sources keep the ids of the last test's store, and so on.
     */
    @After
    fun resetStaticState() {
        UnZipFilterService.allFilters.forEach { it.id = 0 }
        AppUtils.apps.clear()
        DialogUtil.hideDialog()
        MainViewModel.selectedTab = 0
    }

    protected val app: App
        get() = RuntimeEnvironment.getApplication() as App

    protected inline fun <reified T : Any> inject(): T = App.kodein.direct.instance()

    /**
     * Runs the main looper, and gives the app's background threads time, until done holds.
     */
    protected fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * The filter sources that the store holds.
     */
    protected fun storedSources(): List<FilterSource> {
        var sources: List<FilterSource>? = null
        FilterRepository().loadDbFilterSources(FilterType.ALL) { sources = it }
        waitUntil { sources != null }
        return sources!!
    }

    /**
     * Runs the main looper and the background threads for the given time.
     */
    protected fun idle(seconds: Long) {
        val end = System.currentTimeMillis() + seconds * 1000
        waitUntil(seconds + 1) { System.currentTimeMillis() >= end }
    }

    /**
     * Installs an app with a launcher activity, as the device would have it.
     */
    protected fun installLauncherApp(packageName: String) {
        val activity = ComponentName(packageName, "$packageName.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Opens the main screen as the splash screen leaves it: installed apps loaded, user signed in.
     */
    protected fun openMainScreen(showHints: Boolean = false): MainActivity {
        inject<UserSetting>().saveData("user@example.org", "session")
        inject<Setting>().isShowHints = showHints
        AppUtils.loadInstalledApps(app).blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        return main
    }

    /**
     * Opens a screen of the main screen as its code does, and waits for it.
     */
    protected fun <F : BaseFragment<*, *>> MainActivity.open(screen: Class<F>, args: Bundle? = null): F {
        openRootFragment(screen, args)
        waitUntil { screen.isInstance(this.screen()) }
        return screen.cast(this.screen())!!
    }

    /**
     * Picks an item of the list dialog on screen.
     */
    protected fun pickFromListDialog(position: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.childCount > position }
        list.getChildAt(position).performClick()
    }

    /**
     * The fragment that the main screen shows.
     */
    protected fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContent)

    /**
     * Waits for the next activity that the app starts.
     */
    protected fun nextActivity(seconds: Long = 10): Intent {
        var next: Intent? = null
        waitUntil(seconds) {
            // The system's permission screen is not one of the app's.
            shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
                ?.also { next = it } != null
        }
        return next!!
    }
}
