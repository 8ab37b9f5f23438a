/*
 * Gson model of a server reply that holds a message and a result flag, which defaults to false.
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FBack {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("result")
    var result: Boolean? = false
}
