/*
 * OnSubscribe that runs a database query on subscription. For each subscriber, RxJava calls call,
 * which runs SearchSuggestionsFragment.runQuery with the owner, the entity class and the DaoQuery
 * strategy, such as DaoAllQuery or DaoFavouriteQuery. Subscribing twice therefore runs the query
 * twice.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.Observable;
import rx.Subscriber;

final class SearchLoadAction implements Observable.OnSubscribe {
    private final SearchSuggestionsFragment owner;
    private final Class type;
    private final SearchSuggestionsFragment.DaoQuery loader;

    private SearchLoadAction(SearchSuggestionsFragment owner, Class type, SearchSuggestionsFragment.DaoQuery loader) {
        this.owner = owner;
        this.type = type;
        this.loader = loader;
    }

    public static Observable.OnSubscribe create(SearchSuggestionsFragment owner, Class type, SearchSuggestionsFragment.DaoQuery loader) {
        return new SearchLoadAction(owner, type, loader);
    }

    @Override
    public void call(Object result) {
        // RxJava passes the subscriber as this argument.
        SearchSuggestionsFragment.runQuery(owner, type, loader, (Subscriber) result);
    }
}
