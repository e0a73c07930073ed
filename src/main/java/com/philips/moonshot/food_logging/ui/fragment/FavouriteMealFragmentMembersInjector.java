package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

/**
 * Fills the injected fields of a FavouriteMealFragment from the providers it was built with.
 */
public final class FavouriteMealFragmentMembersInjector implements a.a_2<FavouriteMealFragment> {
    private final a.a_2<BaseMultipleFoodItemFragment> fragmentInjector;
    private final javax.a.a_2<MealRepository> foodLoggingService;
    private final javax.a.a_2<com.b.b.b_2> eventBus;

    public FavouriteMealFragmentMembersInjector(a.a_2<BaseMultipleFoodItemFragment> fragmentInjector, javax.a.a_2<MealRepository> foodLoggingService, javax.a.a_2<com.b.b.b_2> eventBus) {
        // These asserts only run when assertions are enabled. Without them, a null provider gets
        // through here and throws a NullPointerException inside a().
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert foodLoggingService != null;
        this.foodLoggingService = foodLoggingService;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void a(FavouriteMealFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base-class injector runs first, then this class's two fields, each from its own
            // get() call.
            fragmentInjector.a(instance);
            instance.foodLoggingService = foodLoggingService.get();
            instance.eventBus = eventBus.get();
        }
    }

    public static a.a_2<FavouriteMealFragment> create(a.a_2<BaseMultipleFoodItemFragment> fragmentInjector, javax.a.a_2<MealRepository> foodLoggingService, javax.a.a_2<com.b.b.b_2> eventBus) {
        return new FavouriteMealFragmentMembersInjector(fragmentInjector, foodLoggingService, eventBus);
    }
}
