/*
 * One shared, stateless click listener that forwards each tapped meal type to
 * FoodLoggingRouter.openMeal.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import com.philips.moonshot.food_logging.MealType;

final class MealSelectedListener implements MealsAdapter.OnMealClickListener {

    private static final MealSelectedListener instance = new MealSelectedListener();

    /**
     * The constructor is private, so getInstance is the only way to obtain the listener.
     */
    private MealSelectedListener() {
    }

    public static MealsAdapter.OnMealClickListener getInstance() {
        return instance;
    }

    @Override
    public void onMealClicked(MealType mealType) {
        FoodLoggingRouter.openMeal(mealType);
    }
}
