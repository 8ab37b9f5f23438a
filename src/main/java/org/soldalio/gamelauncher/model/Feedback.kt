package org.soldalio.gamelauncher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that sendFeedback posts: the sender's e-mail and the message.
 */
class Feedback(
    @Expose
    @SerializedName("email")
    var email: String,
    @Expose
    @SerializedName("message")
    var message: String
)
