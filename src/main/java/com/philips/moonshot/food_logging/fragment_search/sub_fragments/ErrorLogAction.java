/*
 * Error callback that forwards any Throwable from a stream to SearchSuggestionsFragment.logError;
 * it is stateless, so one instance is shared.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchSuggestionsFragment.logError((Throwable) error);
    }
}
