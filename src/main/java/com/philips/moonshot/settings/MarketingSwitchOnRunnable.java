/*
 * Defers SettingsFragment.checkMarketingSwitch for one fragment, so it can be handed wherever a
 * Runnable is expected.
 */
package com.philips.moonshot.settings;

/**
 * Turns the marketing switch on.
 */
final class MarketingSwitchOnRunnable implements Runnable {
    private final SettingsFragment fragment;

    private MarketingSwitchOnRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new MarketingSwitchOnRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call on the same fragment.
        SettingsFragment.checkMarketingSwitch(fragment);
    }

}
