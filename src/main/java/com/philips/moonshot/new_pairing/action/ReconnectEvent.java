/*
 * Event type with no fields, so its class alone identifies the event.
 */
package com.philips.moonshot.new_pairing.action;

public class ReconnectEvent {
}
