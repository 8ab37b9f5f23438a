/*
 * Holds the signed-in email and session id in their own SharedPreferences file, read once at
 * construction. saveData replaces both values and writes them at once, and clear does the same
 * with nulls. Whether a user counts as signed in depends only on the session id.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.content.SharedPreferences

class UserSetting(context: Context) {
    object Param {
        internal var PREF_NAME = UserSetting::class.java.name + "_preference"
        internal var TAG_EMAIL = "email"
        internal var TAG_SESSION_ID = "sessionId"
    }

    private val context: Context
    private var email: String? = null
    private var sessionId: String? = null
    private fun restore() {
        val pref: SharedPreferences = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        email = pref.getString(Param.TAG_EMAIL, null)
        sessionId = pref.getString(Param.TAG_SESSION_ID, null)
    }

    fun saveAll() {
        val pref: SharedPreferences = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = pref.edit()
        edit.putString(Param.TAG_EMAIL, email)
        edit.putString(Param.TAG_SESSION_ID, sessionId)
        edit.apply()
    }

    /**
     * Both values are always replaced together, so passing null for one erases it.
     */
    fun saveData(email: String?, sessionId: String?) {
        this.email = email
        this.sessionId = sessionId
        saveAll()
    }

    fun clear() {
        // Writing null through putString removes the key, so the next restore reads the null
        // defaults.
        saveData(null, null)
    }

    fun getEmail(): String? {
        return email
    }

    fun getSessionId(): String? {
        return sessionId
    }

    /**
     * Any non-null session id counts; the email is not checked.
     */
    fun isAuth(): Boolean {
        return sessionId != null
    }

    init {
        // Assigned before restore, which needs it to open the preference file.
        this.context = context
        restore()
    }
}
