package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.android.widget.OnListViewScrollEvent;
import rx.functions.Func1;

/**
 * Returns true only when totalItemCount() equals firstVisibleItem() plus visibleItemCount(). For example, 20 with 15 and 5 gives true, while
 * 20 with 15 and 4 gives false.
 */
final class EntriesCompleteFunc implements Func1 {
    private static final EntriesCompleteFunc INSTANCE = new EntriesCompleteFunc();

    private EntriesCompleteFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object objectEvent) {
        OnListViewScrollEvent scrollEvent = (OnListViewScrollEvent) objectEvent;
        return scrollEvent.totalItemCount()
                == scrollEvent.firstVisibleItem() + scrollEvent.visibleItemCount();
    }
}
