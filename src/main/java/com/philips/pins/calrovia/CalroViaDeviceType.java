package com.philips.pins.calrovia;

import com.philips.pins.shinelib.SHNDevicePlugin;

/**
 * A CalroVia device type used by the CalroVia family of devices.
 */
public interface CalroViaDeviceType extends SHNDevicePlugin {
    /**
     * Gets device kind.
     *
     * @return Device kind.
     */
    DeviceKind getDeviceKind();

    /**
     * Defines the possible device kind.
     */
    public enum DeviceKind {
        /**
         * Fat scale.
         */
        FAT_SCALE,
        /**
         * Sphygmomanometer.
         */
        SPHYGMOMANOMETER,
        /**
         * Sphygmomanometer wrist.
         */
        SPHYGMOMANOMETER_WRIST,
        /**
         * Sphygmomanometer arm.
         */
        SPHYGMOMANOMETER_ARM,
    }
}
