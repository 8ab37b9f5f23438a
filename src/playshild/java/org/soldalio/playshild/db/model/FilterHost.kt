/*
 * ObjectBox entity for one ip-to-host line, tagged with the sourceId string that the service uses
 * to group, count and delete rows.
 */
package org.soldalio.playshild.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class FilterHost : Serializable {

    constructor()
    constructor(ip: String, host: String, sourceId: String){
        this.ip = ip
        this.host = host
        this.sourceId = sourceId
    }

    @Id
    var id: Long = 0

    var ip: String = ""
    var host: String = ""
    var sourceId: String = ""
}
