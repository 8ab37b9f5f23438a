/*
 * Gson-mapped request carrying Auth, SessionID and License; Auth lacks @Expose, so Gson built with
 * excludeFieldsWithoutExposeAnnotation omits it.
 */
package org.soldalio.playshild.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicenseRequest(
        @SerializedName("Auth")
        var auth : String,
        @Expose
        @SerializedName("SessionID")
        var sessionId: String,
        @SerializedName("License")
        @Expose
        var key : String
)
