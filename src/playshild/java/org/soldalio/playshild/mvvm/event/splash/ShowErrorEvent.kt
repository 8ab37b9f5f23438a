/*
 * BaseEvent that carries a single Boolean, isError, and nothing else.
 */
package org.soldalio.playshild.mvvm.event.splash

import org.soldalio.playshild.mvvm.event.base.BaseEvent

class ShowErrorEvent(val isError: Boolean) : BaseEvent()
