/*
 * Expands or collapses the wheel panel of a ServingPicker each time its header row is tapped.
 */
package com.philips.moonshot.food_logging.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    private final ServingPicker picker;

    private ToggleClickListener(ServingPicker picker) {
        this.picker = picker;
    }

    public static View.OnClickListener create(ServingPicker picker) {
        return new ToggleClickListener(picker);
    }

    @Override
    public void onClick(final View v) {
        // Any state other than VISIBLE counts as hidden and is made visible, including the GONE
        // set when the view is created.
        if (picker.childRoot.getVisibility() == View.VISIBLE) {
            picker.childRoot.setVisibility(View.GONE);
        }
        else {
            picker.childRoot.setVisibility(View.VISIBLE);
        }
    }
}
