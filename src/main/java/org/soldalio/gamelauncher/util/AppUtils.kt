/*
 * Collects launchable, non-system apps other than this one into a shared list that lookups search
 * by package name. loadInstalledApps fills the list when its Observable is subscribed. getApp then
 * reads it and returns null until a load has filled it.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

import io.reactivex.Observable

import org.soldalio.gamelauncher.model.AppItem

object AppUtils {
    var apps: MutableList<AppItem> = mutableListOf()

    var appIsLoading: Boolean = false

    fun loadInstalledApps(context: Context): Observable<List<AppItem>> {
        return Observable.create { emitter ->
            apps.clear()
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

            val resInfoList = context.packageManager.queryIntentActivities(mainIntent, 0)

            for (resolveInfo in resInfoList) {
                val info = resolveInfo.activityInfo
                if (info.packageName == context.packageName) {
                    continue
                }
                // Keeps only apps without the system flag, and also drops entries whose label is
                // empty.
                if ((info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val appName = info.loadLabel(context.packageManager).toString()
                    val appIcon = info.loadIcon(context.packageManager)
                    if (appName.isNotEmpty()) {
                        apps.add(
                            AppItem(
                                info.applicationInfo,
                                appName,
                                appIcon
                            )
                        )
                    }

                }
            }
            // String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
            apps.sortWith { o1, o2 -> o1.name.compareTo(o2.name) }
            // Emits the shared list itself rather than a copy, so a later reload changes what
            // subscribers hold.
            emitter.onNext(apps)
            emitter.onComplete()
        }
    }

    /**
     * Returns the first item whose package matches. A null name never matches.
     */
    fun getApp(packageName: String?): AppItem? {
        if (apps.isEmpty()) return null
        apps.forEach { item ->
            if (packageName != null) {
                if (item.packageName == packageName) {
                    return item
                }
            }
        }
        return null
    }
}
