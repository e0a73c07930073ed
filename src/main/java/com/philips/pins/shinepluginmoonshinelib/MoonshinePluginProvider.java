package com.philips.pins.shinepluginmoonshinelib;

public class MoonshinePluginProvider {

    private static com.philips.pins.shinelib.h plugin;

    /**
     * Every call after the first returns the same MoonshineWatchPlugin instance.
     */
    public static com.philips.pins.shinelib.h getPlugin() {
        if (plugin == null) {
            plugin = new MoonshineWatchPlugin();
        }
        return plugin;
    }
}
