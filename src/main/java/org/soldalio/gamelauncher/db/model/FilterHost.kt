/*
 * Stores one host entry, pairing an ip with a host name and tagging it with the sourceId it
 * belongs to.
 */
package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class FilterHost(
        var ip: String = "",
        var host: String = "",
        var sourceId: String = ""
) : Serializable {
    @Id
    var id: Long = 0
}
