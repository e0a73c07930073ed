/*
 * Relays a completion result to
 * ChooseWearingPositionActivityForMoonTrackers.onWearingPositionResult, together with the activity
 * this callback was created for.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;

final class WearingPositionCallback implements SHNCompletionListener {

    private final com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers activity;

    private WearingPositionCallback(final com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers activity) {
        this.activity = activity;
    }

    /**
     * Because the constructor is private, this is the only way to build one; each call wraps the
     * given activity in a new callback.
     */
    public static SHNCompletionListener create(final com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers activity) {
        return new WearingPositionCallback(activity);
    }

    @Override
    public void onActionCompleted(final SHNResult shnResult) {
        ChooseWearingPositionActivityForMoonTrackers.onWearingPositionResult(activity, shnResult);
    }
}
