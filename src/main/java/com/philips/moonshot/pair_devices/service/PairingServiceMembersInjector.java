/*
 * Fills a PairingService's central and deviceInfoLoader fields from Dagger providers, after first
 * running the injector for the Service superclass. create builds an injector from the three
 * collaborators, and injectMembers is then called with the service to fill. Each injectMembers
 * call asks both providers again, so whether a service gets a shared or a fresh object depends on
 * how those providers are scoped.
 */
package com.philips.moonshot.pair_devices.service;

import android.app.Service;

import com.philips.moonshot.pair_devices.association.DeviceInfoLoader;
import com.philips.pins.shinelib.SHNCentral;

/**
 * Fills the service's injected fields: the superclass members first, then central and
 * deviceInfoLoader.
 */
public final class PairingServiceMembersInjector
        implements dagger.MembersInjector<PairingService>
{
    private final dagger.MembersInjector<Service> superInjector;
    private final javax.inject.Provider<SHNCentral> centralProvider;
    private final javax.inject.Provider<DeviceInfoLoader> deviceInfoLoaderProvider;

    public PairingServiceMembersInjector(
            final dagger.MembersInjector<Service> superInjector,
            final javax.inject.Provider<SHNCentral> centralProvider,
            final javax.inject.Provider<DeviceInfoLoader> deviceInfoLoaderProvider)
    {
        // Java assert statements only check when assertions are enabled, so otherwise a null
        // argument is stored as-is and fails only when injectMembers first uses it.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert centralProvider != null;
        this.centralProvider = centralProvider;
        assert deviceInfoLoaderProvider != null;
        this.deviceInfoLoaderProvider = deviceInfoLoaderProvider;
    }

    @Override
    public void injectMembers(final PairingService instance)
    {
        // A null service is rejected before any provider is asked for a value.
        if(instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first, then this class's two fields.
        superInjector.injectMembers(instance);
        instance.central = centralProvider.get();
        instance.deviceInfoLoader = deviceInfoLoaderProvider.get();
    }

    public static dagger.MembersInjector<PairingService> create(
            final dagger.MembersInjector<Service> superInjector,
            final javax.inject.Provider<SHNCentral> centralProvider,
            final javax.inject.Provider<DeviceInfoLoader> deviceInfoLoaderProvider)
    {
        return new PairingServiceMembersInjector(
                superInjector,
                centralProvider,
                deviceInfoLoaderProvider);
    }
}
