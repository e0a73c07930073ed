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

    /**
     * Every auth change, login or logout, reports IDLE with SHNAborted and stops the service.
     */
    @Override public void onAuthChanged(boolean loggedIn) {
        service.syncStatus.updateState(SyncStateHolder.SyncState.IDLE, -1, service.syncStartTime, com.philips.pins.shinelib.SHNResult.SHNAborted);
        service.stopSelf();
    }
}
