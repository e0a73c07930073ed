/*
 * Names the sex values a user configuration change can report.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataUserConfigChangedEventSexMoonshine$Sex {
    Unspecified,
    Male,
    Female
}
