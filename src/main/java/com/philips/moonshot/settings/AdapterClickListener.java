/*
 * Click listener for one row of an AdapterLinearLayout. It keeps the layout and the adapter
 * position it was created with, and forwards each click, with the clicked view, to
 * AdapterLinearLayout.dispatchItemClick.
 */
package com.philips.moonshot.settings;

import android.view.View;

final class AdapterClickListener implements View.OnClickListener {

    private final AdapterLinearLayout layout;
    private final int position;

    private AdapterClickListener(AdapterLinearLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    public static View.OnClickListener create(AdapterLinearLayout layout, int position) {
        return new AdapterClickListener(layout, position);
    }

    @Override
    public void onClick(View view) {
        AdapterLinearLayout.dispatchItemClick(layout, position, view);
    }

}
