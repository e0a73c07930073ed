package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

/**
 * After a part is saved, links it to the fragment's current meal through linkMealPartToMeal, using
 * meal.getId() and the saved part's id.
 */
final class MealPartSaveFunc implements rx.functions.Func1 {

    private final AddSingleFoodItemFragment fragment;

    private MealPartSaveFunc(final AddSingleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(final AddSingleFoodItemFragment fragment) {
        return new MealPartSaveFunc(fragment);
    }

    @Override
    public Object call(final Object saved) {
        // fragment.meal must already be assigned, otherwise getId() throws
        // NullPointerException.
        return fragment.foodLoggingManager.linkMealPartToMeal(fragment.meal.getId(), ((MealPart) saved).getId());
    }

}
