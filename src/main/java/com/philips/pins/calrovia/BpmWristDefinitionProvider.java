/*
 * Lazily creates a single CalroViaBpmWristDeviceType plugin on the first get() call and returns
 * that same object on every later call.
 */
package com.philips.pins.calrovia;

import com.philips.pins.shinelib.SHNDevicePlugin;

public class BpmWristDefinitionProvider {

    private static SHNDevicePlugin instance;

    public static SHNDevicePlugin get() {
        if (instance == null) {
            instance  = new CalroViaBpmWristDeviceType();
        }
        return instance;
    }

}
