package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.android.widget.OnListViewScrollEvent;
import rx.functions.Func1;

/**
 * Maps a scroll event to its totalItemCount(). IntegerResponseFunc later discards this value.
 */
final class PageEventFunc implements Func1 {
    private static final PageEventFunc INSTANCE = new PageEventFunc();

    private PageEventFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object objectEvent) {
        return ((OnListViewScrollEvent) objectEvent).totalItemCount();
    }
}
