/*
 * Keeps a shared list of launchable apps and looks entries up by package name. loadInstalledApps
 * rebuilds that list when its Observable is subscribed, then emits it. getApp finds nothing until
 * a load has filled the list.
 */
package org.soldalio.playshild.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import io.reactivex.Observable
import org.soldalio.playshild.model.AppItem

object AppUtils {
    var apps: MutableList<AppItem> = mutableListOf()
    var appIsLoading = false

    /**
     * Linear scan that returns null for a null name, an empty list or no match. If a package has
     * several launcher entries, the first in sorted order wins.
     */
    fun getApp(packageName: String?): AppItem? {
        if (apps.isEmpty()) return null
        for (app in apps) if (packageName != null && app.packageName == packageName) return app
        return null
    }

    fun loadInstalledApps(context: Context): Observable<List<AppItem>> {
        // The work runs on whatever scheduler the caller subscribes on. Each subscription clears
        // the list first.
        return Observable.create { ob ->
            apps.clear()
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Matches activities declaring MAIN plus LAUNCHER, so one package with two launcher
            // activities yields two items.
            val list = context.packageManager.queryIntentActivities(intent, 0)
            for (info in list) {
                val activityInfo = info.activityInfo
                // Skips this app's own launcher entries and entries whose flags include FLAG_SYSTEM.
                if (activityInfo.packageName == context.packageName) continue
                if ((activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
                val name = activityInfo.loadLabel(context.packageManager).toString()
                val icon = activityInfo.loadIcon(context.packageManager)
                if (name.isEmpty()) continue
                apps.add(AppItem(activityInfo.applicationInfo, name, icon))
            }
            // compareTo is case-sensitive, so "Zoo" sorts before "apple".
            apps.sortWith { appItem, appItem1 -> appItem.name!!.compareTo(appItem1.name!!) }
            // Emits the shared list itself, not a snapshot.
            ob.onNext(apps)
            ob.onComplete()
        }
    }
}
