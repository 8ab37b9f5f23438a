/*
 * On device boot, opens RestartActivity marked as an automatic start, but only when the auto-start
 * and last-start settings are both on.
 */
package org.soldalio.playshild.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.ui.screens.activity.RestartActivity
import org.soldalio.playshild.util.Setting

class BootDeviceReceiver : BroadcastReceiver() {

    private val setting: Setting by App.kodein.instance()

    override fun onReceive(context: Context, intent: Intent) {
        val intentAction = intent.action
        Log.d("VPN",intentAction)
        if (Intent.ACTION_BOOT_COMPLETED == intentAction) {
            // Any other broadcast action is ignored, and both settings must be true before the
            // screen opens.
            if (setting.isAutoStart && setting.isLastStart) {
                startScreen(context)
            }
        }
    }

    private fun startScreen(context: Context) {
        val dialogIntent = Intent(context, RestartActivity::class.java)
        dialogIntent.putExtra("auto", true)
        // A receiver's context is not an activity, so the activity must be started in a new task.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(dialogIntent)
        Log.d("VPN","startScreen")
    }
}
