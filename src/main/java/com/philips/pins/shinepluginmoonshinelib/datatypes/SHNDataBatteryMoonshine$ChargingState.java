/*
 * Names the charging states a battery reading can report.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataBatteryMoonshine$ChargingState {
    Unknown,
    Charging,
    NotCharging
}
