/*
 * Runnable that, when run, calls refresh on the SettingsFragment it was created with; each create
 * call returns a new instance.
 */
package com.philips.moonshot.settings;

final class RefreshRunnable implements Runnable {
    private final SettingsFragment fragment;

    private RefreshRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new RefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.refresh();
    }
}
