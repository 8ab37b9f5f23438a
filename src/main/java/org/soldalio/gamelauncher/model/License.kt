/*
 * Gson model of a licence reply that wraps optional LicenseData together with a code, a version
 * and a message.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class License(
    @Expose
    @SerializedName("data")
    val data: LicenseData? = null,
    @Expose
    @SerializedName("code")
    val code: Int = 0,
    @Expose
    @SerializedName("version")
    val version: Int = 7,
    @Expose
    @SerializedName("message")
    val message: String = ""
)
