/*
 * Stores a DNS entry with a name, two addresses and an integer flag. The secondary constructors
 * fill these fields after running the no-argument constructor.
 */
package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class Dns() : Serializable {
    @Id
    var id: Long = 0
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    /**
     * Only the value 1 makes isSupportedWL true, so 0 or any other number reads as unsupported.
     */
    var supportedWL: Int = 0

    constructor(name: String, address1: String, address2: String) : this() {
        this.name = name
        this.address1 = address1
        this.address2 = address2
        supportedWL = 0
    }

    constructor(name: String, address1: String, address2: String, supportedWL: Int) : this() {
        this.name = name
        this.address1 = address1
        this.address2 = address2
        this.supportedWL = supportedWL
    }

    val isSupportedWL: Boolean
        get() = supportedWL == 1

    /**
     * Two Dns objects are equal when the name and both addresses match; id and supportedWL are
     * ignored, and a non-Dns argument falls back to identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Dns -> {
                other.name.equals(name) && other.address1.equals(address1) && other.address2.equals(address2)
            }
            else -> super.equals(other)
        }
    }
}
