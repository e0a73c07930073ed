/*
 * Dagger injector built through create or the constructor from the BaseFragment injector and a
 * single provider; each injectMembers call asks the provider again, so whether the mapping is
 * shared depends on its binding.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InsertUserDataFragment's fields: everything BaseFragment's injector sets, then
 * pairingDeviceMapping.
 */
public final class InsertUserDataFragmentMembersInjector implements MembersInjector<InsertUserDataFragment> {
    private final MembersInjector<BaseFragment> parentInjector;

    private final Provider<PairingDeviceMapping> pairingDeviceMappingProvider;

    public InsertUserDataFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
        // These assertions apply only when assertions are enabled; otherwise a null argument is
        // stored and fails during injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert pairingDeviceMappingProvider != null;
        this.pairingDeviceMappingProvider = pairingDeviceMappingProvider;
    }

    @Override
    public void injectMembers(InsertUserDataFragment instance) {
        // A null fragment is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields come first; if that step throws, pairingDeviceMapping stays unset.
        parentInjector.injectMembers(instance);
        instance.pairingDeviceMapping = pairingDeviceMappingProvider.get();
    }

    public static MembersInjector<InsertUserDataFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
      return new InsertUserDataFragmentMembersInjector(parentInjector, pairingDeviceMappingProvider);
    }
}
