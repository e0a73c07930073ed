package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.fragment_search.adapter.SearchResultsCollector;

import rx.functions.Action1;

import java.util.List;

/**
 * Hands each emitted value to collector.setResults. A value that is not a List fails with
 * ClassCastException.
 */
final class ListResultsConsumer implements Action1 {
    private final SearchResultsCollector collector;

    private ListResultsConsumer(SearchResultsCollector collector) {
        this.collector = collector;
    }

    public static Action1 create(SearchResultsCollector collector) {
        return new ListResultsConsumer(collector);
    }

    @Override
    public void call(Object result) {
        collector.setResults((List) result);
    }
}
