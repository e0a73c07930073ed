/*
 * Runnable that, when run, calls updateTooltip on the SettingsFragment given to create; each
 * create call returns a new instance.
 */
package com.philips.moonshot.settings;

final class UpdateRunnable implements Runnable {
    private final SettingsFragment fragment;

    private UpdateRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SettingsFragment fragment) {
        return new UpdateRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.updateTooltip();
    }
}
