package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;

/**
 * Reduces the meal to the Long its getId returns. That value becomes the first of each pair
 * passed to linkMealPartToMeal.
 */
final class MealIdExtractor implements rx.functions.Func1<Meal, Long> {
    private static final MealIdExtractor INSTANCE = new MealIdExtractor();

    private MealIdExtractor() {
    }

    public static rx.functions.Func1<Meal, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long call(Meal meal) {
        return ((SyncableEntry) meal).getId();
    }
}
