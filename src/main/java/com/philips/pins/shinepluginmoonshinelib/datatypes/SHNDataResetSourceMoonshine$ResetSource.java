/*
 * Names the reasons a device reset can report, with Unspecified as the fallback.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataResetSourceMoonshine$ResetSource {
    Unspecified,
    LowPower,
    WindowWatchdog,
    IndependentWatchdog,
    Software,
    PowerOn,
    ResetPin,
    BrownOut
}
