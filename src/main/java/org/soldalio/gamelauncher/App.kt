/*
 * Sets up the process: MultiDex is installed first, Crashlytics is started through Fabric, then
 * one Kodein container is built from three modules and kept in the companion, where other code can
 * look up shared objects. Kodein singleton bindings are created on first lookup and then reused.
 */
package org.soldalio.gamelauncher

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import io.objectbox.BoxStore
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.soldalio.gamelauncher.db.model.MyObjectBox
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.ApiRest
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.ScreenUtil
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting

class App : Application() {

    companion object {
        /**
         * Reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var kodein: Kodein
    }

    private val appModule = Kodein.Module("APP") {
        bind<Context>() with singleton { applicationContext }
        bind<ScreenUtil>() with singleton { ScreenUtil(applicationContext) }
    }

    private val dataModule = Kodein.Module("DATA") {
        bind<FilterStorage>() with singleton { FilterStorage() }
        bind<Setting>() with singleton { Setting(this@App) }
        bind<UserSetting>() with singleton { UserSetting(this@App) }
        // The store is opened by initDb only when first requested, and that one instance is
        // reused.
        bind<BoxStore>() with singleton { initDb() }
    }

    private val netModule = Kodein.Module("NET") {
        // The binding hands out the shared ApiRest.api instance rather than building a new one.
        bind<Api>() with singleton { ApiRest.api }
    }

    // The database lives next to the files directory, in "<package>_db"
    fun initDb(): BoxStore {
        return MyObjectBox.builder().androidContext(this@App)
                .directory(File(filesDir.parent, packageName + "_db"))
                .build()
    }


    override fun onCreate() {
        super.onCreate()

        Fabric.with(this, Crashlytics())

        // Assigned only after Fabric is started.
        kodein = Kodein {
            import(appModule)
            import(dataModule)
            import(netModule)
        }
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the extra dex files are loaded before any
        // module code runs.
        MultiDex.install(base)
    }

}
