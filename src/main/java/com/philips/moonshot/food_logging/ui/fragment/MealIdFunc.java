package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;

/**
 * Stateless shared instance that returns getState() of each Meal, read through its SyncableEntry
 * type.
 */
final class MealIdFunc implements d.c.e_2 {

    private static final MealIdFunc instance = new MealIdFunc();

    private MealIdFunc() { }

    public static d.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object meal) {
        return ((SyncableEntry) (Meal) meal).getState();
    }

}
