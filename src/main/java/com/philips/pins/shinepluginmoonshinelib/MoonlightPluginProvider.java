/*
 * Lazily creates one MoonlightBandPlugin on the first getPlugin() call and returns that same
 * instance afterwards.
 */
package com.philips.pins.shinepluginmoonshinelib;

import com.philips.pins.shinelib.SHNDevicePlugin;

public class MoonlightPluginProvider {

    private static SHNDevicePlugin plugin;

    public static SHNDevicePlugin getPlugin() {
        if (plugin == null) {
            plugin = new MoonlightBandPlugin();
        }
        return plugin;
    }
}
