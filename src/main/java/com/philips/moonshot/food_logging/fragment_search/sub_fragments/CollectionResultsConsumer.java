/*
 * Passes each emitted result, cast to a Collection, to SearchResultsAdapter.setFavourites. The
 * adapter is fixed at create time, so each instance feeds exactly one adapter.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.fragment_search.adapter.SearchResultsAdapter;

import rx.functions.Action1;

import java.util.Collection;

final class CollectionResultsConsumer implements Action1 {
    private final SearchResultsAdapter collector;

    private CollectionResultsConsumer(SearchResultsAdapter collector) {
        this.collector = collector;
    }

    public static Action1 create(SearchResultsAdapter collector) {
        return new CollectionResultsConsumer(collector);
    }

    @Override
    public void call(Object result) {
        // An emission that is not a Collection throws ClassCastException inside the subscriber.
        collector.setFavourites((Collection) result);
    }
}
