/*
 * flatMap step of paging: each permitted pair becomes a request for the next page of the fixed
 * query. The query is captured at creation, so one instance serves one search.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Func1;

final class NextPageQueryFunc implements Func1 {
    private final FoodSearchResultsFragment owner;
    private final String query;

    private NextPageQueryFunc(FoodSearchResultsFragment owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    public static Func1 create(FoodSearchResultsFragment owner, String query) {
        return new NextPageQueryFunc(owner, query);
    }

    @Override
    public Object call(Object page) {
        // Pre-increment: after page 0, successive calls request pages 1, 2, and so on; the
        // incoming value is ignored.
        return owner.fetchPage(query, ++owner.pageCounter);
    }
}
