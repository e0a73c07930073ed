package com.philips.moonshot.demo;

import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideObservationManager()}
 */
public final  class ObservationManagerFactory
    implements dagger.internal.Factory<WeeklyRangeSplitter> {

    private final AppModule module;

    @Override
    public WeeklyRangeSplitter get() {
        return createObservationManager();
    }

    public ObservationManagerFactory(AppModule module) {
        // Enforced only when assertions are enabled; otherwise a null module fails with a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    public WeeklyRangeSplitter createObservationManager() {
        WeeklyRangeSplitter observationManagerFactory = module.provideObservationManager();
        // A null from the module becomes an immediate exception instead of a null injection.
        if(observationManagerFactory == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return observationManagerFactory;
    }

    public static dagger.internal.Factory<WeeklyRangeSplitter> create(AppModule module) {
        return new ObservationManagerFactory(module);
    }
}
