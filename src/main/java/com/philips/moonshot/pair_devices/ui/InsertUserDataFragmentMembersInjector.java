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

    private final Provider<PairingDeviceMapping> presenterProvider;

    public InsertUserDataFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> presenterProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InsertUserDataFragment instance) {
        // A null target is rejected before the parent injector runs, so no partially injected
        // instance is ever produced.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // A fresh get() on each injection. Sharing across fragments depends on the provider's
        // scope.
        instance.pairingDeviceMapping = presenterProvider.get();
    }

    public static MembersInjector<InsertUserDataFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<PairingDeviceMapping> presenterProvider) {
      return new InsertUserDataFragmentMembersInjector(parentInjector, presenterProvider);
    }
}
