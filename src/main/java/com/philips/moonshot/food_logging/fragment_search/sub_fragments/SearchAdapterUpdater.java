/*
 * Success callback that passes each list emitted by a query observable to the search results
 * adapter's setMeals.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.fragment_search.adapter.SearchResultsAdapter;

import java.util.List;

final class SearchAdapterUpdater implements rx.functions.Action1 {
    private final SearchResultsAdapter collector;


    private SearchAdapterUpdater(SearchResultsAdapter collector) {
        this.collector = collector;
    }

    public static rx.functions.Action1 of(SearchResultsAdapter collector) {
        return new SearchAdapterUpdater(collector);
    }

    @Override
    public void call(Object o) {
        // The cast assumes every emission is a List; any other object throws ClassCastException.
        collector.setMeals((List) o);
    }
}
