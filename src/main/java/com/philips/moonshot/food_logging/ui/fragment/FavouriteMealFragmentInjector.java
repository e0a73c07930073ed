package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

/**
 * Fills in EditMealFragment's fields: first the base-class members through the base injector, then
 * mealService and eventBus.
 */
public final class FavouriteMealFragmentInjector implements a.a_2<EditMealFragment> {

    private final a.a_2<BaseMultipleFoodItemFragment> fragmentInjector;
    private final javax.a.a_2<MealRepository> foodLoggingManager;
    private final javax.a.a_2<com.b.b.b_2> eventBus;

    public FavouriteMealFragmentInjector(final a.a_2<BaseMultipleFoodItemFragment> fragmentInjector, final javax.a.a_2<MealRepository> foodLoggingManager,
                                         final javax.a.a_2<com.b.b.b_2> eventBus) {
        // These checks run only when assertions are enabled.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert foodLoggingManager != null;
        this.foodLoggingManager = foodLoggingManager;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void a(final EditMealFragment instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before this class's own fields.
        fragmentInjector.a(instance);
        // Both values are fetched with get() at injection time, once for each fragment injected.
        instance.mealService = foodLoggingManager.get();
        instance.eventBus = eventBus.get();
    }

    public static a.a_2<EditMealFragment> create(final a.a_2<BaseMultipleFoodItemFragment> fragmentInjector, final javax.a.a_2<MealRepository> foodLoggingManager,
                                                 final javax.a.a_2<com.b.b.b_2> eventBus) {
        return new FavouriteMealFragmentInjector(fragmentInjector, foodLoggingManager, eventBus);
    }

}
