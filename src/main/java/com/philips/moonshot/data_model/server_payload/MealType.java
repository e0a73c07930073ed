/*
 * Gson payload that pairs an intake value with a meal-type name converted from an
 * EnergyIntake.MealType ordinal.
 */
package com.philips.moonshot.data_model.server_payload;

import com.google.gson.annotations.SerializedName;
import com.philips.pins.shinepluginmoonshinelib.data.EnergyIntake;

public class MealType {
    @SerializedName("value")
    Integer value;

    String mealType;

    public MealType(Integer value, int mealTypeIndex) {
        this.value = value;
        this.mealType = toMealTypeName(mealTypeIndex);
    }

    private String toMealTypeName(int mealTypeIndex) {
        String result = "undefined";

        // The index is an ordinal into values(), so an out-of-range index throws
        // ArrayIndexOutOfBoundsException. Any constant outside the five cases leaves "undefined".
        switch (EnergyIntake.MealType.values()[mealTypeIndex]) {
            case Breakfast:
                result = "breakfast";
                break;
            case Lunch:
                result = "lunch";
                break;
            case Dinner:
                result = "dinner";
                break;
            case Snack:
                result = "snack";
                break;
            case Drink:
                result = "drink";
                break;
        }
        return result;
    }
}
