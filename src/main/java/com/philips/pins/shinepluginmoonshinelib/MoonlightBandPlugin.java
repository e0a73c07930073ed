package com.philips.pins.shinepluginmoonshinelib;

/**
 * a() and getDescription() feed the scan-record matching in MoonshinePluginBase.
 */
public class MoonlightBandPlugin extends MoonshinePluginBase {

    @Override
    public String a() {
        return "Moonlight";
    }

    @Override
    public String getDescription() {
        return "Philips health band";
    }
}
