/*
 * Event carrying an integer progress value for memory clearing.
 */
package org.soldalio.gamelauncher.mvvm.event.apps

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class MemoryClearInfoEvent(val progress: Int) : BaseEvent()
