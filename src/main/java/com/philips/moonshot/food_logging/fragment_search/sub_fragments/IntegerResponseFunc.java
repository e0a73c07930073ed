/*
 * zip combiner for paging: it drops the value derived from the scroll event and keeps the
 * FoodSearchResult, so each pair yields the response that permitted the request.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;

import rx.functions.Func2;

final class IntegerResponseFunc implements Func2 {
    private static final IntegerResponseFunc INSTANCE = new IntegerResponseFunc();

    private IntegerResponseFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        // The first argument, from the scroll side, is discarded.
        return (FoodSearchResult) second;
    }
}
