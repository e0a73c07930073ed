package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Joins two Long values into one h value, with the meal part id first and the meal id second.
 */
final class LongPairFunc implements d.c.f_2 {

    private static final LongPairFunc instance = new LongPairFunc();

    private LongPairFunc() { }

    public static d.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object mealPartId, final Object mealId) {
        return new android.support.v4.e.h<>((Long) mealPartId, (Long) mealId);
    }

}
