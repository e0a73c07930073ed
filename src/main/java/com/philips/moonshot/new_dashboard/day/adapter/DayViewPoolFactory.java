/*
 * Dagger factory that builds a new DayViewPool on every get call and runs members injection on it
 * before returning it.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DayViewPoolFactory implements Factory<DayViewPool> {
    private final MembersInjector<DayViewPool> membersInjector;

    @Override
    public DayViewPool get() {
        return newPool();
    }

    public DayViewPoolFactory(MembersInjector<DayViewPool> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public DayViewPool newPool() {
        DayViewPool pool = new DayViewPool();
        membersInjector.injectMembers(pool);
        return pool;
    }

    public static Factory<DayViewPool> create(MembersInjector<DayViewPool> membersInjector) {
        return new DayViewPoolFactory(membersInjector);
    }
}
