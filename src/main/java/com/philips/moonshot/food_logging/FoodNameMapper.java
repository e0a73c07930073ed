/*
 * Stateless, shared Rx mapping function that maps a Food to the value of its getFood method.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import rx.functions.Func1;

final class FoodNameMapper implements Func1 {
    /**
     * There is no state, so a single instance is shared by every caller.
     */
    private static final FoodNameMapper INSTANCE = new FoodNameMapper();

    private FoodNameMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((Food) o).getFood();
    }
}
