package com.philips.moonshot.food_logging.bus.events;

import com.philips.moonshot.food_logging.MealType;

import java.util.Date;

/** A food was picked in the search; FoodLoggingActivity opens it for adding to the meal. */
public class FoodChosenEvent {
    String foodId;
    MealType mealType;
    Date date;

    public FoodChosenEvent(String foodId, MealType mealType, Date date) {
        this.foodId = foodId;
        this.mealType = mealType;
        this.date = date;
    }

    public String getFoodId() {
        return foodId;
    }

    public MealType getMealType() {
        return mealType;
    }

    public Date getDate() {
        return date;
    }
}
