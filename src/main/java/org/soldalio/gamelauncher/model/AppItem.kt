/*
 * Serializable holder that pairs an ApplicationInfo with a display name and an icon.
 */
package org.soldalio.gamelauncher.model

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

import java.io.Serializable

class AppItem(
    var app: ApplicationInfo,
    var name: String,
    var icon: Drawable
) :
    Serializable {
    /**
     * Read from app on each access, so it follows any reassignment of app.
     */
    val packageName: String
        get() = app.packageName
}
