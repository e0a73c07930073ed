/*
 * Fills a SedentaryFragment's dependencies. The base-class injector is applied first, then a chart
 * provider and unit settings are fetched from their providers and assigned to the fragment's
 * package-private fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SedentaryFragmentInjector implements MembersInjector<SedentaryFragment> {
    private final MembersInjector<MyDataDetailsFragment> parentInjector;
    private final Provider<ChartDataProvider> chartDataLoaderProvider;
    private final Provider<DeviceInfo> unitSettingsProvider;

    public SedentaryFragmentInjector(MembersInjector<MyDataDetailsFragment> parentInjector,
            Provider<ChartDataProvider> chartDataLoaderProvider,
            Provider<DeviceInfo> unitSettingsProvider) {
        // The asserts only take effect with Java assertions enabled; without them a null argument
        // is kept and later causes a NullPointerException in injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert chartDataLoaderProvider != null;
        this.chartDataLoaderProvider = chartDataLoaderProvider;
        assert unitSettingsProvider != null;
        this.unitSettingsProvider = unitSettingsProvider;
    }

    @Override
    public void injectMembers(SedentaryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class members come first; the two providers are queried on every call, so
        // sharing of the returned objects depends on their scope.
        parentInjector.injectMembers(instance);
        instance.chartDataLoader = chartDataLoaderProvider.get();
        instance.unitSettings = unitSettingsProvider.get();
    }

    public static MembersInjector<SedentaryFragment> create(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<ChartDataProvider> chartDataLoaderProvider, Provider<DeviceInfo> unitSettingsProvider) {
        return new SedentaryFragmentInjector(parentInjector, chartDataLoaderProvider, unitSettingsProvider);
    }
}
