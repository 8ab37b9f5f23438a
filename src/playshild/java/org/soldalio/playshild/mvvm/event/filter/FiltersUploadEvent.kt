/*
 * Marker event with no data; receivers learn only that it was posted.
 */
package org.soldalio.playshild.mvvm.event.filter

import org.soldalio.playshild.mvvm.event.base.BaseEvent

class FiltersUploadEvent : BaseEvent()
