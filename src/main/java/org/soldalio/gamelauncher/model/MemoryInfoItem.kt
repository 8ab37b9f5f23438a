/*
 * Memory usage entry pairing a MemoryType with busy and total byte counts and a permission flag.
 */
package org.soldalio.gamelauncher.model

import org.soldalio.gamelauncher.model.enums.MemoryType

class MemoryInfoItem() {
    constructor(type: MemoryType, busyBytes: Long, totalBytes: Long, allowPermission: Boolean) : this() {
        this.type = type
        this.busyBytes = busyBytes
        this.totalBytes = totalBytes
        this.allowPermission = allowPermission
    }

    /**
     * Stays null when built with the empty constructor until assigned; allowPermission then
     * defaults to true.
     */
    var type: MemoryType? = null
    var busyBytes: Long = 0
    var totalBytes: Long = 0
    var allowPermission: Boolean = true
}
