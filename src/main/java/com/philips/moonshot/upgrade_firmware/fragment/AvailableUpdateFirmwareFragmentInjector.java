/*
 * Fills the injected fields of AvailableUpdateFirmwareFragment: superInjector handles members
 * declared by the support Fragment, then the default SharedPreferences, DeviceInfo and
 * NotificationDialogs are taken from their Providers. create only forwards to the constructor, and
 * no state beyond the four references is kept.
 */
package com.philips.moonshot.upgrade_firmware.fragment;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

public final class AvailableUpdateFirmwareFragmentInjector implements MembersInjector<AvailableUpdateFirmwareFragment> {

    private final MembersInjector<Fragment> superInjector;
    private final Provider<SharedPreferences> preferences;
    private final Provider<DeviceInfo> deviceInfo;
    private final Provider<NotificationDialogs> bluetoothDialog;

    public AvailableUpdateFirmwareFragmentInjector(
            MembersInjector<Fragment> superInjector,
            Provider<SharedPreferences> preferences,
            Provider<DeviceInfo> deviceInfo,
            Provider<NotificationDialogs> bluetoothDialog) {

        // Null checks run only with assertions enabled; otherwise a null is kept and surfaces when
        // injectMembers calls it.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert preferences != null;
        this.preferences = preferences;
        assert deviceInfo != null;
        this.deviceInfo = deviceInfo;
        assert bluetoothDialog != null;
        this.bluetoothDialog = bluetoothDialog;
    }

    @Override
    public void injectMembers(AvailableUpdateFirmwareFragment instance) {
        // A null fragment fails before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first, then preferences, deviceInfo and bluetoothDialog.
        // onClickStartUpdate needs all three to be set.
        superInjector.injectMembers(instance);
        // Each Provider's get() runs once per injection.
        instance.preferences = preferences.get();
        instance.deviceInfo = deviceInfo.get();
        instance.bluetoothDialog = bluetoothDialog.get();
    }

    public static MembersInjector<AvailableUpdateFirmwareFragment> create(
            MembersInjector<Fragment> superInjector,
            Provider<SharedPreferences> preferences,
            Provider<DeviceInfo> deviceInfo,
            Provider<NotificationDialogs> bluetoothDialog) {
        return new AvailableUpdateFirmwareFragmentInjector(superInjector, preferences, deviceInfo, bluetoothDialog);
    }
}
