package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

/**
 * Delivers the loaded Meal to EditMealFragment.onMealLoaded; a null result is passed through and
 * closes the screen there.
 */
final class MealLoadedCallback implements d.c.b_2 {

    private final EditMealFragment fragment;

    private MealLoadedCallback(EditMealFragment fragment){
        this.fragment = fragment;
    }

    public static d.c.b_2 create(EditMealFragment fragment){
        return new MealLoadedCallback(fragment);
    }

    @Override
    public void call(Object object){
        EditMealFragment.onMealLoaded(fragment, (Meal) object);
    }
}
