/*
 * Marker event with no fields, posted for a filters upload.
 */
package org.soldalio.gamelauncher.mvvm.event.filter

import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent

class FiltersUploadEvent : BaseEvent()
