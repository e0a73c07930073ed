package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.e.h;

import com.philips.moonshot.data_model.database.food_logging.Serving;

/**
 * Pairs the latest multiplier and serving so one handler can check both. It is stateless, so one
 * instance is shared.
 */
final class ServingPairFunction implements d.c.f_2<Double, Serving, h<Double, Serving>> {
    private static final ServingPairFunction INSTANCE = new ServingPairFunction();

    private ServingPairFunction() {
    }

    public static d.c.f_2<Double, Serving, h<Double, Serving>> getInstance() {
        return INSTANCE;
    }

    @Override
    public h<Double, Serving> a(Double multiplier, Serving serving) {
        return new h<>(multiplier, serving);
    }
}
