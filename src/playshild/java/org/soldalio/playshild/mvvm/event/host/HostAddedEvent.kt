/*
 * BaseEvent carrying a Host; as a data class, equality compares the host.
 */
package org.soldalio.playshild.mvvm.event.host

import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.mvvm.event.base.BaseEvent

data class HostAddedEvent(val host: Host) : BaseEvent()
