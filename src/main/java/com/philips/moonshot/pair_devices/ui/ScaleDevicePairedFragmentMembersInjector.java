/*
 * Fills a ScaleDevicePairedFragment for Dagger by running a DevicePairedFragment injector first
 * and then setting one more field from its provider; create and the constructor build it the same
 * way.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleDevicePairedFragmentMembersInjector implements MembersInjector<ScaleDevicePairedFragment> {
    private final MembersInjector<DevicePairedFragment> parentInjector;

    private final Provider<DeviceInfo> unitHelperProvider;

    public ScaleDevicePairedFragmentMembersInjector(MembersInjector<DevicePairedFragment> parentInjector, Provider<DeviceInfo> unitHelperProvider) {
        // These checks take effect only when Java assertions are enabled; otherwise a null
        // argument fails inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert unitHelperProvider != null;
        this.unitHelperProvider = unitHelperProvider;
    }

    @Override
    public void injectMembers(ScaleDevicePairedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // unitHelper takes a DeviceInfo, the same type the parent's permissionChecker field gets,
        // but from a separate provider.
        instance.unitHelper = unitHelperProvider.get();
    }

    public static MembersInjector<ScaleDevicePairedFragment> create(MembersInjector<DevicePairedFragment> parentInjector, Provider<DeviceInfo> unitHelperProvider) {
      return new ScaleDevicePairedFragmentMembersInjector(parentInjector, unitHelperProvider);
    }
}
