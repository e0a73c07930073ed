/*
 * Runnable that, when run, calls refreshActivityTrackers on the SettingsFragment it was created
 * with; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

final class SyncRunnable implements Runnable {
    private final SettingsFragment fragment;

    private SyncRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new SyncRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.refreshActivityTrackers();
    }

}
