/*
 * Serializable user profile holding an email and a photo string.
 */
package org.soldalio.gamelauncher.model

import java.io.Serializable

data class Profile(
        var email: String,
        var photo: String
) : Serializable
