/*
 * Gson model of an authentication reply that maps capitalized JSON keys onto Kotlin properties.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("Status")
    val status: Boolean,
    @SerializedName("Error", alternate = ["ErrorInfo"])
    val error: String? = null,
    @SerializedName("SessionID")
    val sessionId: String,
    @SerializedName("Key")
    val licenceKey: String,
    @SerializedName("DateTime")
    val dateString: String?,
    @SerializedName("UnixTime")
    val dateUnix: Long,
    @SerializedName("EnableTrial")
    val enableTrialPeriod: Boolean,
    @SerializedName("IsFullLicense")
    val isFullLicense: Boolean
)
