/*
 * Rx mapping function that carries a repository and a name, and maps each Food through
 * MealRepository.access$7600.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import rx.functions.Func1;

final class FoodLookupMapper implements Func1 {
    private final MealRepository manager;
    private final String name;

    private FoodLookupMapper(MealRepository manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    public static Func1 create(MealRepository manager, String name) {
        return new FoodLookupMapper(manager, name);
    }

    @Override
    public Object call(Object o) {
        // Each item must be a Food or the cast throws. The stored name is passed along with every
        // item.
        return MealRepository.access$7600(manager, name, (Food) o);
    }
}
