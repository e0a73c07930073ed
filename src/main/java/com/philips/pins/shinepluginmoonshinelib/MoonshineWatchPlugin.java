package com.philips.pins.shinepluginmoonshinelib;

/**
 * getDeviceTypeName() and getDescription() feed the scan-record matching in MoonshinePluginBase.
 */
public class MoonshineWatchPlugin extends MoonshinePluginBase {

    @Override
    public String getDeviceTypeName() {
        return "Moonshine";
    }

    @Override
    public String getDescription() {
        return "Philips health watch";
    }
}
