/*
 * Shared combiner for combineLatest on the edit screen; it puts the latest multiplier first and
 * the serving second, the order ButtonVisibilityUpdater reads them from the pair.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.util.Pair;

import com.philips.moonshot.data_model.database.food_logging.Serving;

final class ServingPairFunction implements rx.functions.Func2<Double, Serving, Pair<Double, Serving>> {
    private static final ServingPairFunction INSTANCE = new ServingPairFunction();

    private ServingPairFunction() {
    }

    public static rx.functions.Func2<Double, Serving, Pair<Double, Serving>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair<Double, Serving> call(Double multiplier, Serving serving) {
        return new Pair<>(multiplier, serving);
    }
}
