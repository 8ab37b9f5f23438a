/*
 * Marker event with no fields, signalling that memory clearing finished.
 */
package org.soldalio.gamelauncher.mvvm.event.apps

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class MemoryClearedEvent : BaseEvent()
