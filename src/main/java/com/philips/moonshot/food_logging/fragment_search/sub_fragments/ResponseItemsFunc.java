/*
 * Predicate for pageLimits in FoodSearchResultsFragment: only responses whose isValid() is true
 * pass. Only those can pair with a scroll event and permit a next-page request.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;

import rx.functions.Func1;

final class ResponseItemsFunc implements Func1 {
    private static final ResponseItemsFunc INSTANCE = new ResponseItemsFunc();

    private ResponseItemsFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((FoodSearchResult) response).isValid();
    }
}
