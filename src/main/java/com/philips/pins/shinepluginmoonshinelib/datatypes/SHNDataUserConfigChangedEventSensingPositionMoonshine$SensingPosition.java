/*
 * Names the wrist positions a sensing-position change can report.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition {
    Unspecified,
    RightWrist,
    LeftWrist,
    UnspecifiedWrist
}
