/*
 * Gson-mapped reply holding Status, the Date_End_unix timestamp as a Long, and ErrorInfo text;
 * every field carries @Expose.
 */
package org.soldalio.playshild.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicenseResponse(
        @Expose
        @SerializedName("Status")
        var status :Boolean,
        @Expose
        @SerializedName("Date_End_unix")
        var date : Long,
        @Expose
        @SerializedName("ErrorInfo")
        var error : String
)
