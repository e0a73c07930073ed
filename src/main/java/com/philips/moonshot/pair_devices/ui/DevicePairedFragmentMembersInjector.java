/*
 * Fills the injected fields of a DevicePairedFragment for Dagger. The constructor keeps an
 * injector for BaseFragment and five providers, and injectMembers runs the BaseFragment injector
 * first, then assigns one value from each provider in a fixed order.
 * ScaleDevicePairedFragmentMembersInjector takes a MembersInjector<DevicePairedFragment> as its
 * parent, a role this class can fill, in which case this order runs inside that fragment's
 * injection too.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.pair_devices.mapping.MeasurementMapping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePairedFragmentMembersInjector implements MembersInjector<DevicePairedFragment> {
    private final MembersInjector<BaseFragment> parentInjector;

    private final Provider<MeasurementMapping> measurementMappingProvider;

    private final Provider<MoonshinePreferences> moonshinePreferencesProvider;

    private final Provider<MoonlightPreferences> moonlightPreferencesProvider;

    private final Provider<DeviceInfo> permissionCheckerProvider;

    private final Provider<CountryPreferences> regionProviderProvider;

    public DevicePairedFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<MeasurementMapping> measurementMappingProvider, Provider<MoonshinePreferences> moonshinePreferencesProvider, Provider<MoonlightPreferences> moonlightPreferencesProvider, Provider<DeviceInfo> permissionCheckerProvider, Provider<CountryPreferences> regionProviderProvider) {
        // With Java assertions disabled these checks do nothing, and a null provider is noticed
        // only when injectMembers calls get on it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert measurementMappingProvider != null;
        this.measurementMappingProvider = measurementMappingProvider;
        assert moonshinePreferencesProvider != null;
        this.moonshinePreferencesProvider = moonshinePreferencesProvider;
        assert moonlightPreferencesProvider != null;
        this.moonlightPreferencesProvider = moonlightPreferencesProvider;
        assert permissionCheckerProvider != null;
        this.permissionCheckerProvider = permissionCheckerProvider;
        assert regionProviderProvider != null;
        this.regionProviderProvider = regionProviderProvider;
    }

    @Override
    public void injectMembers(DevicePairedFragment instance) {
        // Null is refused before any work is done, so no provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseFragment's fields are set first; an exception there leaves all five fields below
        // unset.
        parentInjector.injectMembers(instance);
        instance.measurementMapping = measurementMappingProvider.get();
        instance.moonshinePreferences = moonshinePreferencesProvider.get();
        instance.moonlightPreferences = moonlightPreferencesProvider.get();
        // permissionChecker receives a DeviceInfo and regionProvider a CountryPreferences; the
        // fields are assigned directly, so they must be visible inside this package.
        instance.permissionChecker = permissionCheckerProvider.get();
        instance.regionProvider = regionProviderProvider.get();
    }

    /**
     * Static factory with the same effect as the constructor, returning a fresh injector on each
     * call.
     */
    public static MembersInjector<DevicePairedFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<MeasurementMapping> measurementMappingProvider, Provider<MoonshinePreferences> moonshinePreferencesProvider, Provider<MoonlightPreferences> moonlightPreferencesProvider, Provider<DeviceInfo> permissionCheckerProvider, Provider<CountryPreferences> regionProviderProvider) {
      return new DevicePairedFragmentMembersInjector(parentInjector, measurementMappingProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, permissionCheckerProvider, regionProviderProvider);
    }
}
