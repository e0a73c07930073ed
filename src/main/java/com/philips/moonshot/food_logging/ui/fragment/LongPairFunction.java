package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.e.h;

/**
 * Pairs the meal value with a saved part id. Order matters, because FavouriteMealAddMapper passes
 * a, then b.
 */
final class LongPairFunction implements d.c.f_2<Long, Long, h<Long, Long>> {
    private static final LongPairFunction INSTANCE = new LongPairFunction();

    private LongPairFunction() {
    }

    public static d.c.f_2<Long, Long, h<Long, Long>> getInstance() {
        return INSTANCE;
    }

    @Override
    public h<Long, Long> a(Long first, Long second) {
        return new h<>(first, second);
    }
}
