/*
 * Turns a content Uri into a file path by querying the content resolver for the media data column
 * of its first row.
 */
package org.soldalio.playshild.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import org.kodein.di.generic.instance
import org.soldalio.playshild.App

class PhotoUtil {

    private val context: Context by App.kodein.instance()

    fun getRealPathFromUri(contentUri: Uri): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            // Returns null when the query gives no cursor or no rows; the cursor is closed on
            // every exit, including a thrown lookup.
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }
}
