/*
 * Forwards each emitted result, together with its owner fragment, to the static
 * SearchSuggestionsFragment.handleResults. Because it keeps the owner, each fragment needs its own
 * instance.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;

final class ResultHandlerAction implements Action1 {
    private final SearchSuggestionsFragment owner;

    private ResultHandlerAction(SearchSuggestionsFragment owner) {
        this.owner = owner;
    }

    public static Action1 create(SearchSuggestionsFragment owner) {
        return new ResultHandlerAction(owner);
    }

    @Override
    public void call(Object result) {
        SearchSuggestionsFragment.handleResults(owner, result);
    }
}
