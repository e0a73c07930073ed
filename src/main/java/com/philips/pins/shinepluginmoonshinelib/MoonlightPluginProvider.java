package com.philips.pins.shinepluginmoonshinelib;

public class MoonlightPluginProvider {

    private static com.philips.pins.shinelib.h plugin;

    /**
     * Every call after the first returns the same MoonlightBandPlugin instance.
     */
    public static com.philips.pins.shinelib.h getPlugin() {
        if (plugin == null) {
            plugin = new MoonlightBandPlugin();
        }
        return plugin;
    }
}
