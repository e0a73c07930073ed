package com.philips.moonshot.pair_devices.ui;

import android.view.View;

/**
 * Forwards a click on the row's secondary target to onSecondaryRowClick, kept separate from the
 * main row click.
 */
final class AutoTrackingRowSecondaryClickListener implements View.OnClickListener {
    private final AutoTrackingRowLayout layout;

    private AutoTrackingRowSecondaryClickListener(AutoTrackingRowLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(AutoTrackingRowLayout layout) {
        return new AutoTrackingRowSecondaryClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.onSecondaryRowClick(view);
    }
}
