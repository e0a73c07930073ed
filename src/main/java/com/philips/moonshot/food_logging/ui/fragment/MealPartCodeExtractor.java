/*
 * Stateless map step that passes on whatever each favourite part's copy() returns; that value is
 * what MealPartAddMapper then saves.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartCodeExtractor implements rx.functions.Func1<MealPart, MealPart> {
    private static final MealPartCodeExtractor INSTANCE = new MealPartCodeExtractor();

    private MealPartCodeExtractor() {
    }

    public static rx.functions.Func1<MealPart, MealPart> getInstance() {
        return INSTANCE;
    }

    @Override
    public MealPart call(MealPart mealPart) {
        return mealPart.copy();
    }
}
