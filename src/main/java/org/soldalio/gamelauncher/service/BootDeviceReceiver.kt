package org.soldalio.gamelauncher.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.ui.screens.activity.RestartActivity
import org.soldalio.gamelauncher.util.Setting

class BootDeviceReceiver : BroadcastReceiver() {

    // Resolved on first use: a receiver may be created before App.onCreate sets up App.kodein.
    private val setting by lazy { App.kodein.direct.instance<Setting>() }



    /**
     * Only ACTION_BOOT_COMPLETED is handled; any other action is just logged.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.d("VPN",action)
        if (Intent.ACTION_BOOT_COMPLETED == action) {
            // Restart only when auto-start is enabled and the app was running at last shutdown
            if (setting.isAutoStart && setting.isLastStart){
                startScreen(context)
                return
            }
        }
    }

    private fun startScreen(context: Context) {
        val intent = Intent(context, RestartActivity::class.java)
        // The "auto" extra tells RestartActivity the launch came from boot.
        intent.putExtra("auto", true)
        // Starting an activity from a receiver context needs NEW_TASK, since there is no calling
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Log.d("VPN","startScreen")
    }

}
