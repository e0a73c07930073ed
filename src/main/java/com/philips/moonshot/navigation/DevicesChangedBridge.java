/*
 * Forwards changes in paired device types to the navigation drawer on the UI thread. When the
 * fragment has no activity the update is dropped. Otherwise a DrawerRefreshRunnable carrying the
 * new set is passed to runOnUiThread, which runs it at once if already on that thread.
 */
package com.philips.moonshot.navigation;

import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.Set;

final class DevicesChangedBridge implements PairedDevicesManager.PairedTypesListener {
    private final NavigationDrawerFragment fragment;

    private DevicesChangedBridge(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    public static PairedDevicesManager.PairedTypesListener create(NavigationDrawerFragment fragment) {
        return new DevicesChangedBridge(fragment);
    }

    @Override
    public void onChanged(Set types) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(DrawerRefreshRunnable.create(fragment, types));
        }
    }
}
