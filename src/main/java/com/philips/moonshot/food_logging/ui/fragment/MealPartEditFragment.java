/*
 * Edits one existing meal part using the arguments shared with AbstractEditFoodItemFragment.
 * loadFood is empty, and updateNutrition posts an event on the inherited bus instead of leaving
 * the screen.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.os.Bundle;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.events.FoodAddedEvent;

import java.util.Date;

public class MealPartEditFragment extends AbstractEditFoodItemFragment {

    public static MealPartEditFragment newInstance(MealPart mealPart, String foodName, Date timestamp,
            MealType mealType) {

        Bundle args = AbstractEditFoodItemFragment.createMealPartArguments(mealPart, foodName, timestamp, mealType);
        MealPartEditFragment fragment = new MealPartEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void updateNutrition() {
        // This is the same FoodAddedEvent(false) that AddPreviousMealFragment posts after copying
        // parts.
        eventBus.post(new FoodAddedEvent(false));
    }

    @Override void loadFood() {

    }
}
