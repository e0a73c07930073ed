/*
 * Reports the wrist blood pressure kind under its own name and inherits every other behavior from
 * the BPM device type.
 */
package com.philips.pins.calrovia;

public class CalroViaBpmWristDeviceType extends CalroViaBpmDeviceType {

    @Override
    public String getDeviceTypeName() {
        return "CalroVia BPM Wrist";
    }

    @Override
    public DeviceKind getDeviceKind() {
        return DeviceKind.SPHYGMOMANOMETER_WRIST;
    }
}
