package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * A site or host the user added to the white list; type is WhiteListDbService.TYPE_SITE or
 * TYPE_HOST.
 */
@Entity
class Host(
        var type: Int = 0,
        var name: String = ""
) : Serializable {
    @Id
    var id: Long = 0
}
