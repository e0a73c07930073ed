/*
 * Assigns BodyMetricsCalculator's package-visible fields from two providers and asks each provider
 * again on every injectMembers call. Whether calculators share one DeviceInfo or EnergyEstimator
 * therefore depends on the providers' scope.
 */
package com.philips.moonshot.device_interactions.connection;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricsCalculatorMembersInjector implements MembersInjector<BodyMetricsCalculator> {
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<EnergyEstimator> estimatorProvider;

    public BodyMetricsCalculatorMembersInjector(Provider<DeviceInfo> deviceInfoProvider, Provider<EnergyEstimator> estimatorProvider) {
        // The asserts check only when assertions are enabled; a null provider otherwise fails at
        // the first injectMembers call.
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert estimatorProvider != null;
        this.estimatorProvider = estimatorProvider;
    }

    @Override
    public void injectMembers(BodyMetricsCalculator instance) {
        if (instance == null) {
            // A null target is rejected before any provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both assignments are plain field writes; a provider returning null leaves that field
        // null without error.
        instance.deviceInfo = deviceInfoProvider.get();
        instance.estimator = estimatorProvider.get();
    }

    public static MembersInjector<BodyMetricsCalculator> create(Provider<DeviceInfo> deviceInfoProvider, Provider<EnergyEstimator> estimatorProvider) {
        return new BodyMetricsCalculatorMembersInjector(deviceInfoProvider, estimatorProvider);
    }
}
