/*
 * Names the event kinds a device event record can report, with Unknown as the fallback.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataEventMoonshine$EventType {
    Unknown,
    BatteryDepleted,
    PowerOff
}
