/*
 * Fills a RestingRespirationFragment's dependencies. The base-class injector runs first, then the
 * chart provider and unit settings are taken from their providers and written straight into the
 * fragment's package-private fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestingRespirationFragmentInjector implements MembersInjector<RestingRespirationFragment> {
    private final MembersInjector<MyDataDetailsFragment> parentInjector;
    private final Provider<ChartDataProvider> chartDataLoaderProvider;
    private final Provider<DeviceInfo> unitSettingsProvider;

    public RestingRespirationFragmentInjector(MembersInjector<MyDataDetailsFragment> parentInjector,
            Provider<ChartDataProvider> chartDataLoaderProvider,
            Provider<DeviceInfo> unitSettingsProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and causes a NullPointerException inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert chartDataLoaderProvider != null;
        this.chartDataLoaderProvider = chartDataLoaderProvider;
        assert unitSettingsProvider != null;
        this.unitSettingsProvider = unitSettingsProvider;
    }

    @Override
    public void injectMembers(RestingRespirationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent runs first so base fields are set before this class's own; each call asks the
        // providers again, and their scope decides whether instances are shared.
        parentInjector.injectMembers(instance);
        instance.chartDataLoader = chartDataLoaderProvider.get();
        instance.unitSettings = unitSettingsProvider.get();
    }

    public static MembersInjector<RestingRespirationFragment> create(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<ChartDataProvider> chartDataLoaderProvider, Provider<DeviceInfo> unitSettingsProvider) {
        return new RestingRespirationFragmentInjector(parentInjector, chartDataLoaderProvider, unitSettingsProvider);
    }
}
