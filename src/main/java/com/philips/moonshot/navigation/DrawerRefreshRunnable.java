/*
 * Runs on the UI thread to rebuild the drawer's items from a set of device types. It does nothing
 * once the fragment is detached; otherwise refreshItems builds the new list and posts a further
 * runnable to apply it.
 */
package com.philips.moonshot.navigation;

import java.util.Set;

final class DrawerRefreshRunnable implements Runnable {
    private final NavigationDrawerFragment fragment;
    private final Set devices;

    private DrawerRefreshRunnable(NavigationDrawerFragment fragment, Set devices) {
        this.fragment = fragment;
        this.devices = devices;
    }

    public static Runnable create(NavigationDrawerFragment fragment, Set devices) {
        return new DrawerRefreshRunnable(fragment, devices);
    }

    @Override
    public void run() {
        if(!fragment.isDetached()) {
            fragment.refreshItems(devices);
        }
    }
}
