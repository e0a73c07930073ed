/*
 * Forwards a compound button's checked change to GHAddTrackerActivity.toggleAutoSync with both the
 * button and its new state, so the activity can tell which control changed; instances come only
 * from create.
 */
package com.philips.moonshot.pair_devices.ui;

import android.widget.CompoundButton;

final class GHAddTrackerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final GHAddTrackerActivity activity;

    private GHAddTrackerCheckedListener(GHAddTrackerActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(GHAddTrackerActivity activity) {
        return new GHAddTrackerCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.toggleAutoSync(button, checked);
    }
}
