/*
 * Carries a single MealPart. FoodLoggingActivity takes the food, date and meal type from it to
 * open MealPartEditFragment.
 */
package com.philips.moonshot.food_logging.events;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

import java.beans.ConstructorProperties;

public class EditMealPartEvent {
    MealPart mealPart;

    @ConstructorProperties({"mealPart"})
    public EditMealPartEvent(MealPart mealPart) {
        this.mealPart = mealPart;
    }

    public MealPart getMealPart() {
        return mealPart;
    }
}
