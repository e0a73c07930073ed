package com.philips.moonshot.food_logging.bus.events;

import com.philips.moonshot.food_logging.MealType;

import java.util.Date;

/** A logged meal was opened from the diary; FoodLoggingActivity opens it for editing. */
public class UpdateMealEvent {
    long mealId;
    MealType mealType;
    Date date;

    public UpdateMealEvent(long mealId, MealType mealType, Date date) {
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
