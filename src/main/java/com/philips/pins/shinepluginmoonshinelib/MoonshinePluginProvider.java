/*
 * Lazily creates one MoonshineWatchPlugin on the first getPlugin() call and returns that same
 * instance afterwards.
 */
package com.philips.pins.shinepluginmoonshinelib;

import com.philips.pins.shinelib.SHNDevicePlugin;

public class MoonshinePluginProvider {

    private static SHNDevicePlugin plugin;

    public static SHNDevicePlugin getPlugin() {
        if (plugin == null) {
            plugin = new MoonshineWatchPlugin();
        }
        return plugin;
    }
}
