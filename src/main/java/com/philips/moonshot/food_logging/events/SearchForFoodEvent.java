/*
 * Carries the meal type and date for a food search. FoodLoggingActivity uses them to open
 * FoodSearchFragment under the search tag.
 */
package com.philips.moonshot.food_logging.events;

import com.philips.moonshot.food_logging.MealType;

import java.beans.ConstructorProperties;
import java.util.Date;

public class SearchForFoodEvent {
    MealType mealType;
    Date date;

    public MealType getMealType() {
        return mealType;
    }

    public Date getDate() {
        return date;
    }

    @ConstructorProperties({"mealType", "date"})
    public SearchForFoodEvent(MealType mealType, Date date) {
        this.mealType = mealType;
        this.date = date;
    }
}
