/*
 * Common abstract supertype that every event class here extends, so all travel as BaseEvent.
 */
package org.soldalio.playshild.mvvm.event.base

open abstract class BaseEvent
