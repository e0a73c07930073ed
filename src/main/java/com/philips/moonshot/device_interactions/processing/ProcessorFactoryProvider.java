/*
 * Dagger factory that produces ProcessorFactory instances. Each get constructs a new
 * ProcessorFactory and runs the members injector on it, so its fields are set before it is
 * returned.
 */
package com.philips.moonshot.device_interactions.processing;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProcessorFactoryProvider implements Factory<ProcessorFactory> {
    private final MembersInjector<ProcessorFactory> injector;

    public ProcessorFactoryProvider(MembersInjector<ProcessorFactory> injector) {
        // This check runs only when assertions are enabled.
        assert injector != null;
        this.injector = injector;
    }

    @Override
    public ProcessorFactory get() {
        return createInstance();
    }

    public ProcessorFactory createInstance() {
        ProcessorFactory instance = new ProcessorFactory();
        injector.injectMembers(instance);
        return instance;
    }

    public static Factory<ProcessorFactory> create(MembersInjector<ProcessorFactory> injector) {
        return new ProcessorFactoryProvider(injector);
    }
}
