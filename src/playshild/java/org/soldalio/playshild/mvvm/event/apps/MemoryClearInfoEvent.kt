/*
 * Event carrying a single Int progress value, fixed at construction.
 */
package org.soldalio.playshild.mvvm.event.apps

import org.soldalio.playshild.mvvm.event.base.BaseEvent

class MemoryClearInfoEvent(val progress : Int) : BaseEvent()
