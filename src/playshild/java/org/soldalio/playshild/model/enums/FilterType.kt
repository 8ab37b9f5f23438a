/*
 * Filter kinds as plain Int constants 0, 1 and 2, not an enum.
 */
package org.soldalio.playshild.model.enums

class FilterType {
    companion object {
        const val POPULAR= 0
        const val CUSTOM = 1
        const val ALL = 2
    }
}
