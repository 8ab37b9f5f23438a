/*
 * Event carrying one non-null filter name, read-only after construction.
 */
package org.soldalio.playshild.mvvm.event.filter

import org.soldalio.playshild.mvvm.event.base.BaseEvent

class OnFilterExistEvent(val name : String) : BaseEvent()
