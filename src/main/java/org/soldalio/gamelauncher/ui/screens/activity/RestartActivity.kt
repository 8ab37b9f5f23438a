package org.soldalio.gamelauncher.ui.screens.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.gamelauncher.util.AppUtils
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

/**
 * Opened by BootDeviceReceiver after boot. A fresh process has not loaded the installed apps that
 * MainActivity needs, so they are loaded first; MainActivity then opens with the "auto" extra.
 */
class RestartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.loadInstalledApps(this)
            .applyPrimarySchedulers()
            .subscribeBy(onNext = {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .putExtra(MainActivity.TAG_AUTO, intent.getBooleanExtra(MainActivity.TAG_AUTO, false))
                )
                finish()
            })
    }
}
