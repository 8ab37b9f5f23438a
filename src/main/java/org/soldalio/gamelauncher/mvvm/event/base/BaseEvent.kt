/*
 * Empty abstract supertype extended by every event class here.
 */
package org.soldalio.gamelauncher.mvvm.event.base

abstract class BaseEvent {
}
