/*
 * Checked-change listener for a CompoundButton. Each toggle relays the button, its new checked
 * state and the fragment captured at creation to SettingsFragment.onMarketingOptInChanged; each
 * create call returns a new listener.
 */
package com.philips.moonshot.settings;

import android.widget.CompoundButton;

final class TrackingToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    private TrackingToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingsFragment fragment) {
        return new TrackingToggleListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean tracking) {
        SettingsFragment.onMarketingOptInChanged(fragment, compoundButton, tracking);
    }
}
