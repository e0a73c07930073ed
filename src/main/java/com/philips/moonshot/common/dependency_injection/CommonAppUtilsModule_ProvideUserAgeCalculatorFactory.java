/*
 * Builds an AgeCalculator for the graph by asking the injected Clock provider for a Clock and
 * passing it to the module's provideUserAgeCalculator. The Clock is resolved at each get() call,
 * so the calculator receives whatever that provider yields at that moment.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;

import javax.inject.Provider;

public final class CommonAppUtilsModule_ProvideUserAgeCalculatorFactory implements Factory<AgeCalculator> {
    private final CommonAppUtilsModule module;
    /**
     * Provider of the Clock binding that provideUserAgeCalculator takes as its only argument.
     */
    private final Provider<Clock> systemDateProvider;

    public CommonAppUtilsModule_ProvideUserAgeCalculatorFactory(CommonAppUtilsModule module, Provider<Clock> systemDateProvider) {
        assert module != null;
        this.module = module;
        assert systemDateProvider != null;
        this.systemDateProvider = systemDateProvider;
    }

    @Override
    public AgeCalculator get() {
        AgeCalculator result = module.provideUserAgeCalculator(systemDateProvider.get());
        // A null calculator from the module is turned into a NullPointerException here.
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<AgeCalculator> create(CommonAppUtilsModule module, Provider<Clock> systemDateProvider) {
        return new CommonAppUtilsModule_ProvideUserAgeCalculatorFactory(module, systemDateProvider);
    }
}
