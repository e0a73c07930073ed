/*
 * Forwards item clicks from an AdapterLinearLayout to SettingsFragment.onTrackerItemClick. It
 * passes the fragment it was created with, together with the layout, the clicked view, the
 * position and the view id, unchanged.
 */
package com.philips.moonshot.settings;

import android.view.View;

final class TrackerItemClickListener implements AdapterLinearLayout.OnItemClickListener {
    private final SettingsFragment fragment;

    private TrackerItemClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterLinearLayout.OnItemClickListener create(SettingsFragment fragment) {
        return new TrackerItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterLinearLayout linearLayout, View view, int position, int viewId) {
        SettingsFragment.onTrackerItemClick(fragment, linearLayout, view, position, viewId);
    }
}
