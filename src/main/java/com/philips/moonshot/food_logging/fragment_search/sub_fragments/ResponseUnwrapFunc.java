/*
 * Map step that delegates each emitted item to SearchSuggestionsFragment.unwrapResponse; it is
 * stateless, so one instance is shared.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Func1;

final class ResponseUnwrapFunc implements Func1 {
    private static final ResponseUnwrapFunc INSTANCE = new ResponseUnwrapFunc();

    private ResponseUnwrapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return SearchSuggestionsFragment.unwrapResponse(result);
    }
}
