package com.philips.pins.shinepluginmoonshinelib;

/**
 * getDeviceTypeName() and getDescription() feed the scan-record matching in MoonshinePluginBase.
 */
public class MoonlightBandPlugin extends MoonshinePluginBase {

    @Override
    public String getDeviceTypeName() {
        return "Moonlight";
    }

    @Override
    public String getDescription() {
        return "Philips health band";
    }
}
