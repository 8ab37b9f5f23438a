/*
 * Describes a stored filter source whose integer fields act as state codes, which the boolean
 * properties below read.
 */
package org.soldalio.gamelauncher.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class FilterSource(
        var uuid: String = "",
        var name: String? = "",
        var autor: String? = "",
        var licenseSource: String? = "",
        var source: String? = "",
        var contain: String? = "",
        var selected: Int = 0, //0 - none, 1 selected, 2 - ignored
        var custom: Int = 0, //0 - none, 1 - custom
        var popular: Int = 0
) : Serializable {
    @Id
    var id: Long = 0
    var size: Int = 0

    /**
     * Only 1 counts as selected and only 2 as ignored, so 0 or any other value makes both false.
     */
    val isSelected: Boolean
    get() = selected == 1

    val isIgnored: Boolean
    get() = selected == 2

    val isCustom: Boolean
        get() = custom == 1
}
