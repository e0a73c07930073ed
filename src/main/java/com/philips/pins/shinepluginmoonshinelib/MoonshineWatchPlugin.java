package com.philips.pins.shinepluginmoonshinelib;

/**
 * a() and getDescription() feed the scan-record matching in MoonshinePluginBase.
 */
public class MoonshineWatchPlugin extends MoonshinePluginBase {

    @Override
    public String a() {
        return "Moonshine";
    }

    @Override
    public String getDescription() {
        return "Philips health watch";
    }
}
