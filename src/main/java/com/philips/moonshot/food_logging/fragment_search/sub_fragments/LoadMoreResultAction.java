/*
 * Applies each page response on the main thread. It stores the response as the owner's
 * lastResponse, sets the adapter's total result count from it, and appends that page's foods. It
 * keeps a reference to its owner, so search() creates a new instance each time.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;

import rx.functions.Action1;

final class LoadMoreResultAction implements Action1 {
    private final FoodSearchResultsFragment owner;
    private final FoodSearchResult response;

    private LoadMoreResultAction(FoodSearchResultsFragment owner, FoodSearchResult initialResult) {
        this.owner = owner;
        this.response = initialResult;
    }

    public static Action1 create(FoodSearchResultsFragment owner, FoodSearchResult initialResult) {
        return new LoadMoreResultAction(owner, initialResult);
    }

    @Override
    public void call(Object result) {
        FoodSearchResult latestResult = (FoodSearchResult) result;

        // Set first, so state saved after this call resumes paging from this page.
        owner.lastResponse = latestResult;
        owner.adapter.setResultCount(latestResult.getTotalCount());
        owner.adapter.addFoods(latestResult);
    }
}
