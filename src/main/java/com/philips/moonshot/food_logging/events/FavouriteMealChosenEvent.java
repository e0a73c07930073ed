/*
 * Carries a chosen favourite meal id with the meal type and date. FoodLoggingActivity passes them
 * on to FavouriteMealFragment in that order.
 */
package com.philips.moonshot.food_logging.events;

import com.philips.moonshot.food_logging.MealType;

import java.beans.ConstructorProperties;
import java.util.Date;

public class FavouriteMealChosenEvent {
    /**
     * Stored as a primitive long, so the event cannot hold a missing id.
     */
    long favouriteMealId;
    MealType mealType;
    Date date;

    @ConstructorProperties({"favouriteMealId", "mealType", "date"})
    public FavouriteMealChosenEvent(long favouriteMealId, MealType mealType, Date date) {
        this.favouriteMealId = favouriteMealId;
        this.mealType = mealType;
        this.date = date;
    }

    public long getFavouriteMealId() {
        return favouriteMealId;
    }

    public MealType getMealType() {
        return mealType;
    }

    public Date getDate() {
        return date;
    }
}
