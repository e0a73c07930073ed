package com.philips.moonshot.pair_devices.ui;

import android.view.View;

/**
 * Forwards a click on the main row area to the layout's toggle.
 */
final class AutoTrackingRowClickListener implements View.OnClickListener {
    private final AutoTrackingRowLayout layout;

    private AutoTrackingRowClickListener(AutoTrackingRowLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(AutoTrackingRowLayout layout) {
        return new AutoTrackingRowClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.toggle();
    }
}
