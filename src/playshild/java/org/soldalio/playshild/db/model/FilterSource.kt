/*
 * ObjectBox entity describing one filter source, with its name, author, licence, source and
 * contents text. State is kept in integer flags, and size is a count that exists only at runtime.
 */
package org.soldalio.playshild.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import java.io.Serializable

@Entity
class FilterSource : Serializable {

    constructor()
    constructor(
        uuid: String,
        name: String,
        autor: String,
        licenseSource: String,
        source: String,
        contain: String,
        selected: Int,
        custom: Int,
        popular: Int
    ) {
        this.name = name
        this.autor = autor
        this.licenseSource = licenseSource
        this.source = source
        this.contain = contain
        this.uuid = uuid
        this.selected = selected
        this.custom = custom
        this.popular = popular
    }

    @Id
    var id: Long = 0

    @Transient
    var size: Int = 0

    var name: String? = ""
    var autor: String? = ""
    var licenseSource: String? = ""
    var source: String? = ""
    var contain: String? = ""
    var uuid: String = ""
    /**
     * The helpers below read this as three states: 1 means selected, 2 means ignored, and any
     * other value means neither.
     */
    var selected: Int = 0
    var custom: Int = 0
    var popular: Int = 0
    fun isSelected(): Boolean = selected == 1
    fun isIgnored(): Boolean = selected == 2
    fun isCustom(): Boolean = custom == 1
}
