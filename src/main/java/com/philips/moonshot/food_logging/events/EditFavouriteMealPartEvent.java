/*
 * Carries the meal part chosen for editing within a favourite meal, along with the meal type and
 * date. FoodLoggingActivity reads all three to open MealPartDetailFragment.
 */
package com.philips.moonshot.food_logging.events;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealType;

import java.beans.ConstructorProperties;
import java.util.Date;

public class EditFavouriteMealPartEvent {
    MealPart mealPart;
    MealType mealType;
    Date mealDate;

    /**
     * The first property name is "mealPart" even though the parameter is named favouriteMealPart,
     * matching the field and getter.
     */
    @ConstructorProperties({"mealPart", "mealType", "mealDate"})
    public EditFavouriteMealPartEvent(MealPart favouriteMealPart, MealType mealType, Date mealDate) {
        this.mealPart = favouriteMealPart;
        this.mealType = mealType;
        this.mealDate = mealDate;
    }

    public MealPart getMealPart() {
        return mealPart;
    }

    public MealType getMealType() {
        return mealType;
    }

    public Date getMealDate() {
        return mealDate;
    }
}
