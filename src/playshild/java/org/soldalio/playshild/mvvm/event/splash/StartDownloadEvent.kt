/*
 * BaseEvent with no data; its type alone is the signal.
 */
package org.soldalio.playshild.mvvm.event.splash

import org.soldalio.playshild.mvvm.event.base.BaseEvent

class StartDownloadEvent : BaseEvent()
