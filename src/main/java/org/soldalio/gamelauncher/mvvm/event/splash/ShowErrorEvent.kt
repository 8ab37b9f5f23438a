/*
 * Event carrying one isError flag, sent to observers as a BaseEvent.
 */
package org.soldalio.gamelauncher.mvvm.event.splash

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class ShowErrorEvent(val isError : Boolean) : BaseEvent()
