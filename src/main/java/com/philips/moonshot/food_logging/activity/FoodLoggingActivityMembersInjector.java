/*
 * Dagger-style members injector for FoodLoggingActivity. It first runs the
 * MoonshotWithToolbarActivity injector so inherited fields are set, then assigns eventBus from its
 * provider.
 */
package com.philips.moonshot.food_logging.activity;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;

public final class FoodLoggingActivityMembersInjector implements dagger.MembersInjector<FoodLoggingActivity> {
    private final dagger.MembersInjector<MoonshotWithToolbarActivity> supertypeInjector;
    private final javax.inject.Provider<Bus> eventBusProvider;

    public FoodLoggingActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> supertypeInjector, javax.inject.Provider<Bus> eventBusProvider) {
        // These asserts run only when assertions are enabled, so a null argument otherwise goes
        // through until injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(FoodLoggingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get is called at each injection, so whether activities share one Bus depends on how the
        // provider is scoped.
        instance.eventBus = eventBusProvider.get();
    }

    public static dagger.MembersInjector<FoodLoggingActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> supertypeInjector, javax.inject.Provider<Bus> eventBusProvider) {
        return new FoodLoggingActivityMembersInjector(supertypeInjector, eventBusProvider);
    }
}
