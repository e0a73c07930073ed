/*
 * Shows one meal part using the arguments shared with AbstractEditFoodItemFragment. newInstance
 * packs the part, food name, time and meal type, loadFood does nothing, and updateNutrition simply
 * leaves by pressing back on the host activity.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.os.Bundle;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealType;

import java.util.Date;

public class MealPartDetailFragment extends AbstractEditFoodItemFragment {

    public static MealPartDetailFragment newInstance(MealPart mealPart, String foodName, Date timestamp,
            MealType mealType) {
        Bundle args = AbstractEditFoodItemFragment.createMealPartArguments(mealPart, foodName, timestamp, mealType);
        MealPartDetailFragment fragment = new MealPartDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void updateNutrition() {
        // getActivity() is null once the fragment is detached, so a call at that point would
        // throw.
        getActivity().onBackPressed();
    }

    @Override void loadFood() {

    }
}
