/*
 * Categories that a MemoryInfoItem's type field can take.
 */
package org.soldalio.gamelauncher.model.enums

enum class MemoryType{
    STORAGE, RAM, VISIBLE_CACHE,APK_FILE, OTHER
}
