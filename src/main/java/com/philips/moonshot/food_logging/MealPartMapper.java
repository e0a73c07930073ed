/*
 * Rx mapping function that passes each MealPart to the repository's createMealPart and emits the
 * result.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import rx.functions.Func1;

final class MealPartMapper implements Func1
{
    private final MealRepository manager;

    private MealPartMapper(MealRepository manager)
    {
        this.manager = manager;
    }

    public static Func1 create(MealRepository manager)
    {
        return new MealPartMapper(manager);
    }

    @Override
    public Object call(Object o)
    {
        // The item must be a MealPart or the cast throws ClassCastException.
        return manager.createMealPart((MealPart) o);
    }
}
