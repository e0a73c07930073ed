/*
 * Reports the arm blood pressure kind under its own name and inherits every other behavior from
 * the BPM device type.
 */
package com.philips.pins.calrovia;

public class CalroViaBpmArmDeviceType extends CalroViaBpmDeviceType {

    @Override
    public String getDeviceTypeName() {
        return "CalroVia BPM Arm";
    }

    @Override
    public DeviceKind getDeviceKind() {
        return DeviceKind.SPHYGMOMANOMETER_ARM;
    }

}
