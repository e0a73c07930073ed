/*
 * Dagger injector created through create or the constructor; it holds the BaseFragment injector
 * and one provider, and each injection asks the provider anew for its value.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DevicePairingFragment's fields: BaseFragment's fields first, then pairingDeviceMapping.
 */
public final class DevicePairingFragmentMembersInjector implements MembersInjector<DevicePairingFragment> {
    private final MembersInjector<BaseFragment> parentInjector;

    private final Provider<PairingDeviceMapping> pairingDeviceMappingProvider;

    public DevicePairingFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
        // These are checked only when Java assertions are on; otherwise a null argument fails
        // later inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert pairingDeviceMappingProvider != null;
        this.pairingDeviceMappingProvider = pairingDeviceMappingProvider;
    }

    @Override
    public void injectMembers(DevicePairingFragment instance) {
        // A null fragment is refused before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Running the parent first means a failure in BaseFragment's injection leaves
        // pairingDeviceMapping unset.
        parentInjector.injectMembers(instance);
        instance.pairingDeviceMapping = pairingDeviceMappingProvider.get();
    }

    public static MembersInjector<DevicePairingFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
      return new DevicePairingFragmentMembersInjector(parentInjector, pairingDeviceMappingProvider);
    }
}
