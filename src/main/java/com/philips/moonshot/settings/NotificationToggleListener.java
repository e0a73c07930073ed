/*
 * Checked-change listener for a CompoundButton. Each toggle relays the button, its new checked
 * state and the fragment captured at creation to SettingsFragment.onAnalyticsOptInChanged; each
 * create call returns a new listener.
 */
package com.philips.moonshot.settings;

import android.widget.CompoundButton;

final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    private NotificationToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingsFragment fragment) {
        return new NotificationToggleListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean tracking) {
        SettingsFragment.onAnalyticsOptInChanged(fragment, compoundButton, tracking);
    }
}
