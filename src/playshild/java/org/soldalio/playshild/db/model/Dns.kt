/*
 * ObjectBox entity for a DNS entry with a name and two addresses. Equality compares only name and
 * both addresses, ignoring id and supportedWL.
 */
package org.soldalio.playshild.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class Dns : Serializable {

    constructor()
    constructor(name: String, address1: String, address2: String, supportedWL: Int) {
        this.name = name
        this.address1 = address1
        this.address2 = address2
        this.supportedWL = supportedWL
    }

    constructor(name: String, address1: String, address2: String) {
        this.name = name
        this.address1 = address1
        this.address2 = address2
        supportedWL = 0
    }

    @Id
    var id: Long = 0

    var name: String? = null

    var address1: String? = null

    var address2: String? = null

    var supportedWL = 0

    /**
     * Only the value 1 counts as supported. The three-argument constructor stores 0.
     */
    fun isSupportedWL(): Boolean = supportedWL == 1

    override fun equals(other: Any?): Boolean {
        return if (other is Dns) {
            // Kotlin's nullable equals treats two null names or addresses as equal.
            other.name.equals(name) && other.address1.equals(address1) && other.address2.equals(address2)
        } else {
            super.equals(other)
        }
    }
}
