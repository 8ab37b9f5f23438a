/*
 * Resolves a content Uri to a file path by querying the MediaStore DATA column through the
 * injected context's ContentResolver.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App

class PhotoUtil{

    private val context:Context by App.kodein.instance()

    fun getRealPathFromUri(contentUri:Uri): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            // It returns null when the query gives no cursor or no rows; the finally block closes
            // the cursor on every path.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
            return null
        } finally {
            cursor?.close()
        }
    }

}
