/*
 * Gson model of licence details holding a numeric date, a type code and a key string.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicenseData(
    @Expose
    @SerializedName("date")
    val date: Long = 0,
    @Expose
    @SerializedName("type")
    val type: Int = 0,
    @Expose
    @SerializedName("key")
    val key: String = ""
)
