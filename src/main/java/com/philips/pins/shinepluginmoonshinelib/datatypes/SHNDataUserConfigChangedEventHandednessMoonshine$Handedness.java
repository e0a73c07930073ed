/*
 * Names the handedness values a user configuration change can report.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataUserConfigChangedEventHandednessMoonshine$Handedness {
    Unspecified,
    RightHanded,
    LeftHanded,
    MixedHanded
}
