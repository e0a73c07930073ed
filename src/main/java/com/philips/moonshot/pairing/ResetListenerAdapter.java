/*
 * On every auth change, login or logout alike, empties the manager's device cache so that later
 * getDevice calls search the central again; stored pairing state is left untouched.
 */
package com.philips.moonshot.pairing;

import com.philips.moonshot.common.app_util.AuthTokenStore;

final class ResetListenerAdapter implements AuthTokenStore.AuthListener {
    private final PairedDevicesManager manager;

    private ResetListenerAdapter(PairedDevicesManager manager) {
        this.manager = manager;
    }

    public static AuthTokenStore.AuthListener create(PairedDevicesManager manager) {
        return new ResetListenerAdapter(manager);
    }

    @Override
    public void onAuthChanged(boolean authStatus) {
        manager.devicesByType.clear();
    }
}
