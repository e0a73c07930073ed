/*
 * Stateless map step that reduces a saved meal part to its id, which becomes the second member of
 * each pair LongPairFunction builds.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartIdExtractor implements rx.functions.Func1<MealPart, Long> {
    private static final MealPartIdExtractor INSTANCE = new MealPartIdExtractor();

    private MealPartIdExtractor() {
    }

    public static rx.functions.Func1<MealPart, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long call(MealPart mealPart) {
        return mealPart.getId();
    }
}
