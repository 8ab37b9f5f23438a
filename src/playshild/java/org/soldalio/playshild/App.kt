/*
 * Sets up crash reporting and a process-wide Kodein dependency container for the app. The
 * container is built from three modules: context and screen helper, local data (filters, settings,
 * ObjectBox store) and the network API. Every binding is a singleton, so Kodein creates it on
 * first retrieval and reuses it afterwards; the database therefore opens only when a BoxStore is
 * first requested.
 */
package org.soldalio.playshild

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
import org.soldalio.playshild.db.model.MyObjectBox
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.ApiRest
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.ScreenUtil
import org.soldalio.playshild.util.Setting
import org.soldalio.playshild.util.UserSetting

class App : Application() {

    private val appModule = Kodein.Module(
        name = "APP"
    ) {
        bind<Context>() with singleton { this@App.applicationContext }
        bind<ScreenUtil>() with singleton { ScreenUtil(this@App.applicationContext) }
    }

    private val dataModule = Kodein.Module(
        name = "DATA"
    ) {

        bind<FilterStorage>() with singleton { FilterStorage() }
        bind<Setting>() with singleton { Setting(this@App) }
        bind<UserSetting>() with singleton { UserSetting(this@App) }
        bind<BoxStore>() with singleton { initDb() }
    }

    private val netModule = Kodein.Module(
        name = "NET"
    ) {
        bind<Api>() with singleton { ApiRest.api }
    }

    // The database lives next to the files directory, named after the package
    private fun initDb(): BoxStore {
        // For this package the folder is "org.soldalio.playshild_db", beside "files".
        return MyObjectBox
            .builder()
            .androidContext(this)
            .directory(File(filesDir.parent, "${packageName}_db"))
            .build()
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var kodein: Kodein
    }

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        // Imported module names must be distinct, and no type may be bound twice across the
        // modules.
        kodein = Kodein {
            import(appModule)
            import(dataModule)
            import(netModule)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load by the time Fabric and
        // Kodein start.
        MultiDex.install(base)
    }

}
