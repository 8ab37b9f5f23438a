/*
 * Event with no payload, so its type alone is the signal.
 */
package org.soldalio.gamelauncher.mvvm.event.splash

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class StartDownloadEvent : BaseEvent()
