/*
 * Gson-mapped request with JSON keys Auth, SessionID and License; auth lacks @Expose, so
 * Expose-only Gson skips it.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicenseRequest(
        @SerializedName("Auth")
        var auth: String,
        @Expose
        @SerializedName("SessionID")
        var sessionId: String,
        @Expose
        @SerializedName("License")
        var key: String
)
