/*
 * Rx mapping function that saves each incoming Food through the repository and emits whatever
 * saveFood returns.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import rx.functions.Func1;

final class FoodMapper implements Func1
{
    private final MealRepository manager;

    private FoodMapper(MealRepository manager)
    {
        this.manager = manager;
    }

    public static Func1 create(MealRepository manager)
    {
        return new FoodMapper(manager);
    }

    @Override
    public Object call(Object o)
    {
        // The item must be a Food. Any exception from saveFood propagates into the Rx chain.
        return manager.saveFood((Food) o);
    }
}
