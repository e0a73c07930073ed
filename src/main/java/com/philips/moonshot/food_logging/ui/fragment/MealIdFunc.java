package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;

/**
 * Stateless shared instance that returns getId() of each Meal, read through its SyncableEntry
 * type.
 */
final class MealIdFunc implements rx.functions.Func1 {

    private static final MealIdFunc instance = new MealIdFunc();

    private MealIdFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object meal) {
        return ((SyncableEntry) (Meal) meal).getId();
    }

}
