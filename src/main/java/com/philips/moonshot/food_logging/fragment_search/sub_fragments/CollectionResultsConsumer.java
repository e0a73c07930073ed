package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.fragment_search.adapter.SearchResultsCollector;

import rx.functions.Action1;

import java.util.Collection;

/**
 * Works like ListResultsConsumer but calls addResults and accepts any Collection. Other values
 * fail with ClassCastException.
 */
final class CollectionResultsConsumer implements Action1 {
    private final SearchResultsCollector collector;

    private CollectionResultsConsumer(SearchResultsCollector collector) {
        this.collector = collector;
    }

    public static Action1 create(SearchResultsCollector collector) {
        return new CollectionResultsConsumer(collector);
    }

    @Override
    public void call(Object result) {
        collector.addResults((Collection) result);
    }
}
