package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

/**
 * After a part is saved, links it to the fragment's current meal through saveMealPartToMeal, using
 * meal.getState() and the saved part's id.
 */
final class MealPartSaveFunc implements d.c.e_2 {

    private final AddSingleFoodItemFragment fragment;

    private MealPartSaveFunc(final AddSingleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.e_2 create(final AddSingleFoodItemFragment fragment) {
        return new MealPartSaveFunc(fragment);
    }

    @Override
    public Object a(final Object saved) {
        // fragment.meal must already be assigned, otherwise getState() throws
        // NullPointerException.
        return fragment.foodLoggingManager.saveMealPartToMeal(fragment.meal.getState(), ((MealPart) saved).getId());
    }

}
