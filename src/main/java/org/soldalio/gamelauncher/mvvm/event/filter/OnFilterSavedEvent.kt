/*
 * Marker event with no fields, signalling that a filter was saved.
 */
package org.soldalio.gamelauncher.mvvm.event.filter

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class OnFilterSavedEvent : BaseEvent()
