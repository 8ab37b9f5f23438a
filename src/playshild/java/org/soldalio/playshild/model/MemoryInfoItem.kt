/*
 * Mutable record of one memory category's byte counts and whether access was allowed; the no-arg
 * constructor leaves type null, both counts zero and permission true.
 */
package org.soldalio.playshild.model

import org.soldalio.playshild.model.enums.MemoryType

class MemoryInfoItem() {

    var allowPermission = true
    var type : MemoryType? = null
    var busyBytes : Long = 0
    var totalBytes : Long = 0

    constructor(
        type: MemoryType,
        freeBytes: Long,
        totalBytes: Long,
        allowPermission: Boolean
    ) : this() {
        this.type = type
        this.busyBytes = freeBytes
        this.totalBytes = totalBytes
        this.allowPermission = allowPermission
    }
}
