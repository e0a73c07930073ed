/*
 * Supplies WeeklyRangeSplitter instances to Dagger from AppModule.provideWeeklyRangeSplitter,
 * creating a new splitter on each get() and rejecting null.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideWeeklyRangeSplitter()}
 */
public final  class WeeklyRangeSplitterFactory
    implements dagger.internal.Factory<WeeklyRangeSplitter> {

    private final AppModule module;

    @Override
    public WeeklyRangeSplitter get() {
        return createWeeklyRangeSplitter();
    }

    public WeeklyRangeSplitterFactory(AppModule module) {
        // Enforced only when assertions are enabled. Without them, a null module surfaces as a
        // NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    public WeeklyRangeSplitter createWeeklyRangeSplitter() {
        WeeklyRangeSplitter weeklyRangeSplitter = module.provideWeeklyRangeSplitter();
        // Turns a null from the module into an immediate exception whose message names the broken
        // non-@Nullable contract.
        if(weeklyRangeSplitter == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return weeklyRangeSplitter;
    }

    public static dagger.internal.Factory<WeeklyRangeSplitter> create(AppModule module) {
        return new WeeklyRangeSplitterFactory(module);
    }
}
