/*
 * Adapts the activity to the shinelib callback interface: when a is called with an event code and
 * a result, it passes both, together with the captured activity, to
 * MoonlightTrackerSettingsActivity.onDeviceEventCode.
 */
package com.philips.moonshot.settings.trackers.moonlight;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.n;

final class MoonlightTrackerResultCallback implements n {
    private final MoonlightTrackerSettingsActivity activity;

    private MoonlightTrackerResultCallback(MoonlightTrackerSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new instance bound to the given activity.
     */
    public static n create(MoonlightTrackerSettingsActivity activity) {
        return new MoonlightTrackerResultCallback(activity);
    }

    @Override
    public void a(int eventCode, SHNResult shnResult) {
        MoonlightTrackerSettingsActivity.onDeviceEventCode(activity, eventCode, shnResult);
    }
}
