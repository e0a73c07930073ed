package com.philips.moonshot.pair_devices.ui;

import android.view.View;

/**
 * Handles a click on the row's checkbox as the layout does: recolors the text and notifies the
 * check listener, kept separate from the main row click.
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
        layout.updateTextColor(layout.getCheckboxState());
        if (layout.listener != null) {
            layout.listener.onCheckChanged(layout.getCheckboxState());
        }
    }
}
