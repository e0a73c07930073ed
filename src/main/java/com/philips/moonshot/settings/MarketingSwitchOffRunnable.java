/*
 * Defers SettingsFragment.uncheckMarketingSwitch for one fragment, so it can be handed wherever a
 * Runnable is expected.
 */
package com.philips.moonshot.settings;

/**
 * Turns the marketing switch off.
 */
final class MarketingSwitchOffRunnable implements Runnable {
    private final SettingsFragment fragment;

    private MarketingSwitchOffRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new MarketingSwitchOffRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call on the same fragment.
        SettingsFragment.uncheckMarketingSwitch(fragment);
    }
}
