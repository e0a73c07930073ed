/*
 * Error callback that forwards any Throwable from a stream to
 * SearchSuggestionsFragment.reportError; it is stateless, so one instance is shared.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;

final class ErrorReportAction implements Action1 {
    private static final ErrorReportAction INSTANCE = new ErrorReportAction();

    private ErrorReportAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchSuggestionsFragment.reportError((Throwable) error);
    }
}
