/*
 * Event that carries a newly added Host to observers of BaseEvent values.
 */
package org.soldalio.gamelauncher.mvvm.event.host

import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

data class HostAddedEvent(val host: Host) : BaseEvent()
