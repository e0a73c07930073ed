/*
 * Runnable that, when run, calls reloadUser on the SettingsFragment given to create; each create
 * call returns a new instance.
 */
package com.philips.moonshot.settings;

final class ReloadRunnable implements Runnable {
    private final SettingsFragment fragment;

    private ReloadRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new ReloadRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.reloadUser();
    }

}
