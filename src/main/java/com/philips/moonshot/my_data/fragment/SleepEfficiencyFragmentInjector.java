/*
 * Fills a SleepEfficiencyFragment's dependencies. The base-class injector runs before the chart
 * provider and unit settings are pulled from their providers and written into the fragment's
 * package-private fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepEfficiencyFragmentInjector implements MembersInjector<SleepEfficiencyFragment> {
    private final MembersInjector<MyDataDetailsFragment> parentInjector;
    private final Provider<ChartDataProvider> chartDataLoaderProvider;
    private final Provider<DeviceInfo> unitSettingsProvider;

    public SleepEfficiencyFragmentInjector(MembersInjector<MyDataDetailsFragment> parentInjector,
            Provider<ChartDataProvider> chartDataLoaderProvider,
            Provider<DeviceInfo> unitSettingsProvider) {
        // Checked only when Java assertions are enabled; otherwise a null argument is stored and
        // leads to a NullPointerException in injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert chartDataLoaderProvider != null;
        this.chartDataLoaderProvider = chartDataLoaderProvider;
        assert unitSettingsProvider != null;
        this.unitSettingsProvider = unitSettingsProvider;
    }

    @Override
    public void injectMembers(SleepEfficiencyFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent goes first so inherited fields are set before these; each call reads the
        // providers anew, and their scope governs whether instances are reused.
        parentInjector.injectMembers(instance);
        instance.chartDataLoader = chartDataLoaderProvider.get();
        instance.unitSettings = unitSettingsProvider.get();
    }

    public static MembersInjector<SleepEfficiencyFragment> create(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<ChartDataProvider> chartDataLoaderProvider, Provider<DeviceInfo> unitSettingsProvider) {
        return new SleepEfficiencyFragmentInjector(parentInjector, chartDataLoaderProvider, unitSettingsProvider);
    }
}
