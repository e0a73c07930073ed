/*
 * Copies six dependencies from Providers into the fields of a FirmwareUpdateManager: shared
 * preferences, device info, the IcpClient, an event Bus kept in updateReadyRelay, the
 * paired-devices manager and a Context. The constructor, or the static create factory that only
 * forwards to it, stores one Provider per field. injectMembers later calls get() on each of them
 * once per call and writes the result into the target. The injector keeps no state beyond these
 * six references, so one instance can fill any number of managers.
 */
package com.philips.moonshot.upgrade_firmware;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.pairing.PairedDevicesManager;

import javax.inject.Provider;

public final class FirmwareUpgradeActivityMembersInjector implements MembersInjector<FirmwareUpdateManager> {
    /**
     * One Provider per injected field; each is asked for a value every time injectMembers runs,
     * not once at construction.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<IcpClient> icpClientProvider;
    private final Provider<Bus> updateReadyRelayProvider;
    private final Provider<PairedDevicesManager> trackersManagerProvider;
    private final Provider<Context> contextProvider;

    public FirmwareUpgradeActivityMembersInjector(Provider<SharedPreferences> preferencesProvider,
                                                  Provider<DeviceInfo> deviceInfoProvider,
                                                  Provider<IcpClient> icpClientProvider,
                                                  Provider<Bus> updateReadyRelayProvider,
                                                  Provider<PairedDevicesManager> trackersManagerProvider, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null Provider
        // is stored and fails later with a NullPointerException when injectMembers calls get() on
        // it.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert icpClientProvider != null;
        this.icpClientProvider = icpClientProvider;
        assert updateReadyRelayProvider != null;
        this.updateReadyRelayProvider = updateReadyRelayProvider;
        assert trackersManagerProvider != null;
        this.trackersManagerProvider = trackersManagerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(FirmwareUpdateManager instance) {
        // A null target is rejected before any Provider is touched, so no get() call happens for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in declaration order; if one get() call throws, the fields after it
        // keep their previous values.
        instance.preferences = preferencesProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.icpClient = icpClientProvider.get();
        instance.updateReadyRelay = updateReadyRelayProvider.get();
        instance.trackersManager = trackersManagerProvider.get();
        instance.context = contextProvider.get();
    }

    public static MembersInjector<FirmwareUpdateManager> create(Provider<SharedPreferences> preferencesProvider,
                                                                Provider<DeviceInfo> deviceInfoProvider,
                                                                Provider<IcpClient> icpClientProvider,
                                                                Provider<Bus> updateReadyRelayProvider,
                                                                Provider<PairedDevicesManager> trackersManagerProvider,
                                                                Provider<Context> contextProvider) {
        return new FirmwareUpgradeActivityMembersInjector(preferencesProvider,
                deviceInfoProvider, icpClientProvider, updateReadyRelayProvider, trackersManagerProvider, contextProvider);
    }
}
