/*
 * Logs paging failures at error level. After an error the paging subscription has ended, so
 * further scrolling requests nothing until onResume builds a new pipeline.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;
import timber.log.Timber;

final class LoadMoreErrorAction implements Action1 {
    private static final LoadMoreErrorAction INSTANCE = new LoadMoreErrorAction();

    private LoadMoreErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable) error, "Cannot load more foods");
    }
}
