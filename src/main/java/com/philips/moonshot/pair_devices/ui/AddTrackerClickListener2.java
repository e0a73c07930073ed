/*
 * Routes a view click to AddTrackerActivity.onTrackerSelected with the clicked view; the private
 * constructor leaves create as the only way to build one.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

final class AddTrackerClickListener2 implements View.OnClickListener {
    private final AddTrackerActivity activity;

    private AddTrackerClickListener2(AddTrackerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddTrackerActivity activity) {
        return new AddTrackerClickListener2(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onTrackerSelected(view);
    }
}
