package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * A white-listed app, site or host (source), with its WhiteListDbService type.
 */
@Entity
class WhiteListModel(
        var source: String = "",
        var type: Int = 0
) : Serializable {
    @Id
    var id: Long = 0
}
