package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * An app the user chose for the launcher grid, by package name.
 */
@Entity
class App(
        var packageName: String? = null
) : Serializable {
    @Id
    var id: Long = 0
}
