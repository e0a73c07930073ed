/*
 * Stateless shared Func2 that pairs a meal-part id with a meal id, in that order, as Longs.
 * Arguments of other types throw ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class LongPairFunc implements rx.functions.Func2 {

    private static final LongPairFunc instance = new LongPairFunc();

    private LongPairFunc() { }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object mealPartId, final Object mealId) {
        return new android.support.v4.util.Pair<>((Long) mealPartId, (Long) mealId);
    }

}
