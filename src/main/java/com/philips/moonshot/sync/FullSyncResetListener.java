/*
 * Auth listener that forwards every login-state change to FullSyncService.resetWhenLoggedOut.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.app_util.AuthTokenStore;

final class FullSyncResetListener implements AuthTokenStore.AuthListener {
    private final FullSyncService service;

    private FullSyncResetListener(FullSyncService service) {
        this.service = service;
    }

    public static AuthTokenStore.AuthListener create(FullSyncService service) {
        return new FullSyncResetListener(service);
    }

    @Override public void onAuthChanged(boolean loggedIn) {
        // The flag is passed for both login and logout, and resetWhenLoggedOut decides what to do
        // with it.
        service.resetWhenLoggedOut(loggedIn);
    }
}
