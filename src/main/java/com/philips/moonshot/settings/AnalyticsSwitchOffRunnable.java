/*
 * Defers SettingsFragment.uncheckAnalyticsSwitch for one fragment, so it can be handed wherever a
 * Runnable is expected.
 */
package com.philips.moonshot.settings;

/**
 * Turns the analytics switch off.
 */
final class AnalyticsSwitchOffRunnable implements Runnable {
    private final SettingsFragment fragment;

    private AnalyticsSwitchOffRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new AnalyticsSwitchOffRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call on the same fragment.
        SettingsFragment.uncheckAnalyticsSwitch(fragment);
    }

}
