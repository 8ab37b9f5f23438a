/*
 * Gson-mapped reply giving a status flag, an end time read from the Date_End_unix key as a Long,
 * and error text.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicenseResponse(
        @Expose
        @SerializedName("Status")
        var status: Boolean,
        @Expose
        @SerializedName("Date_End_unix")
        var date: Long,
        @Expose
        @SerializedName("ErrorInfo")
        var error: String
)
