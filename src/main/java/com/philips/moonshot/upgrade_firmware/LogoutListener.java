/*
 * Auth listener that deletes the downloaded firmware file of every subscribed kind.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.pairing.DeviceKind;
import timber.log.Timber;

final class LogoutListener implements AuthTokenStore.AuthListener {

    private final FirmwareUpdateManager manager;

    private LogoutListener(FirmwareUpdateManager manager) {
        this.manager = manager;
    }

    public static AuthTokenStore.AuthListener create(FirmwareUpdateManager manager) {
        return new LogoutListener(manager);
    }

    /**
     * Runs on every auth change, login or logout, because isAuthenticated is not read. Stored
     * component ids stay untouched; only the files are deleted.
     */
    @Override
    public void onAuthChanged(boolean isAuthenticated) {
        Timber.d("authManager.registerOnLogoutListener");
        for (DeviceKind deviceKind : DeviceKind.values()) {
            if (manager.isSubscribedToUpdates(deviceKind))
                manager.deleteFile(manager.getFirmwareFile(deviceKind));
        }
    }
}
