/*
 * Holds the signed-in email and session id, loaded from its own private preferences file when the
 * object is built. They change only through saveData, which updates memory and persists at once.
 * clear stores nulls, and isAuth treats any non-null session id as signed in.
 */
package org.soldalio.playshild.util

import android.content.Context

class UserSetting(private val context: Context) {

    var email:String? = null
        private set
    var sessionId:String? = null
        private set

    init {
        restore()
    }

    private fun restore(){
        val sharedPref = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        email = sharedPref.getString(Param.TAG_EMAIL, null)
        sessionId = sharedPref.getString(Param.TAG_SESSION_ID, null)

    }

    fun saveAll() {
        val sharedPref = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(Param.TAG_EMAIL, email)
        editor.putString(Param.TAG_SESSION_ID, sessionId)
        editor.apply()
    }

    fun saveData(email:String?, sessionId: String?){
        this.email = email
        this.sessionId = sessionId
        saveAll()
    }

    fun clear(){
        // putString with null removes the key, so restore later reads the null defaults again.
        saveData(null, null)
    }

    fun isAuth():Boolean{
        return sessionId != null
    }

    object Param{
        internal var PREF_NAME: String = UserSetting::class.java.name + "_preference"
        internal var TAG_EMAIL: String = "email"
        internal var TAG_SESSION_ID: String = "sessionId"
    }

}
