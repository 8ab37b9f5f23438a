/*
 * Java-serializable holder of a profile's email and photo strings.
 */
package org.soldalio.playshild.model

import java.io.Serializable

data class Profile(var email: String, var photo: String) : Serializable
