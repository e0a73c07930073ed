/*
 * Defers SettingsFragment.checkAnalyticsSwitch for one fragment, so it can be handed wherever a
 * Runnable is expected.
 */
package com.philips.moonshot.settings;

/**
 * Turns the analytics switch on.
 */
final class AnalyticsSwitchOnRunnable implements Runnable {
    private final SettingsFragment fragment;

    private AnalyticsSwitchOnRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new AnalyticsSwitchOnRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call on the same fragment.
        SettingsFragment.checkAnalyticsSwitch(fragment);
    }
}
