/*
 * The five categories a MemoryInfoItem's nullable type field can take.
 */
package org.soldalio.playshild.model.enums

enum class MemoryType {
    STORAGE,
    RAM,
    VISIBLE_CACHE,
    APK_FILE,
    OTHER
}
