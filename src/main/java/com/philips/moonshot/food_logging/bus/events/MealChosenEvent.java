package com.philips.moonshot.food_logging.bus.events;

import com.philips.moonshot.food_logging.MealType;

import java.util.Date;

/** A logged meal was picked in the search; FoodLoggingActivity opens it for adding its parts. */
public class MealChosenEvent {
    long mealId;
    MealType mealType;
    Date date;

    public MealChosenEvent(long mealId, MealType mealType, Date date) {
        this.mealId = mealId;
        this.mealType = mealType;
        this.date = date;
    }

    public long getMealId() {
        return mealId;
    }

    public MealType getMealType() {
        return mealType;
    }

    public Date getDate() {
        return date;
    }
}
