/*
 * Dagger factory that builds each BodyMetricsCalculator with the no-argument constructor and at
 * once fills its fields through the given MembersInjector, so get() returns a new, injected
 * instance on every call.
 */
package com.philips.moonshot.device_interactions.connection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsCalculatorFactory implements Factory<BodyMetricsCalculator> {
    private final MembersInjector<BodyMetricsCalculator> membersInjector;

    @Override
    public BodyMetricsCalculator get() {
        return newInstance();
    }

    public BodyMetricsCalculatorFactory(MembersInjector<BodyMetricsCalculator> membersInjector) {
        // The assert runs only when assertions are enabled; otherwise a null injector fails later,
        // inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public BodyMetricsCalculator newInstance() {
        BodyMetricsCalculator instance = new BodyMetricsCalculator();
        // Injection happens before the instance is returned, so callers never see unset fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BodyMetricsCalculator> create(MembersInjector<BodyMetricsCalculator> membersInjector) {
        return new BodyMetricsCalculatorFactory(membersInjector);
    }
}
