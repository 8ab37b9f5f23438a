/*
 * Event carrying the name of a filter that already exists.
 */
package org.soldalio.gamelauncher.mvvm.event.filter

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class OnFilterExistEvent(val name: String) : BaseEvent()
