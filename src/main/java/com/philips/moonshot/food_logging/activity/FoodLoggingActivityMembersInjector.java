package com.philips.moonshot.food_logging.activity;

import com.b.b.b_2;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;

/**
 * Sets the supertype's members first, then fills this activity's eventBus field from the provider.
 */
public final class FoodLoggingActivityMembersInjector implements a.a_2<FoodLoggingActivity> {
    private final a.a_2<MoonshotWithToolbarActivity> supertypeInjector;
    private final javax.a.a_2<b_2> eventBusProvider;

    public FoodLoggingActivityMembersInjector(a.a_2<MoonshotWithToolbarActivity> supertypeInjector, javax.a.a_2<b_2> eventBusProvider) {
        // These checks run only with assertions enabled; otherwise a null argument is stored
        // silently.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void a(FoodLoggingActivity instance) {
        // A null instance fails here, before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.a(instance);
        instance.eventBus = eventBusProvider.get();
    }

    public static a.a_2<FoodLoggingActivity> create(a.a_2<MoonshotWithToolbarActivity> supertypeInjector, javax.a.a_2<b_2> eventBusProvider) {
        return new FoodLoggingActivityMembersInjector(supertypeInjector, eventBusProvider);
    }
}
