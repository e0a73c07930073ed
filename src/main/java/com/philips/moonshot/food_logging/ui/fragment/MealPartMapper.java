/*
 * Rx mapping function used in a flatMap when a meal part is removed. It casts each value to
 * MealPart and returns the repository's deleteMealPart result, which the flatMap then subscribes
 * to as the inner stream.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class MealPartMapper implements rx.functions.Func1 {

    private final MealRepository mealRepository;

    private MealPartMapper(MealRepository mealRepository){
        this.mealRepository = mealRepository;
    }

    public static rx.functions.Func1 create(MealRepository mealRepository){
        return new MealPartMapper(mealRepository);
    }

    @Override
    public Object call(Object object){
        return mealRepository.deleteMealPart((MealPart) object);
    }
}
