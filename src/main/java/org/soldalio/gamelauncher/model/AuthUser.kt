/*
 * Gson model of login credentials that serializes under the keys "Auth", "Email" and "Password".
 */
package org.soldalio.gamelauncher.model

import com.google.gson.annotations.SerializedName

data class AuthUser(
    @SerializedName("Auth")
    var auth: String,
    @SerializedName("Email")
    var email: String,
    @SerializedName("Password")
    var password: String
)
