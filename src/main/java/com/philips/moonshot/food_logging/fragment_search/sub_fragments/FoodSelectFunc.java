/*
 * Maps a click on the results list to the Food at that position in the owner's adapter;
 * FoodNotNullFunc drops any null result next.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.android.widget.OnItemClickEvent;
import rx.functions.Func1;

final class FoodSelectFunc implements Func1 {
    private final FoodSearchResultsFragment owner;

    private FoodSelectFunc(FoodSearchResultsFragment owner) {
        this.owner = owner;
    }

    public static Func1 create(FoodSearchResultsFragment owner) {
        return new FoodSelectFunc(owner);
    }

    @Override
    public Object call(Object objectEvent) {
        OnItemClickEvent clickEvent = (OnItemClickEvent) objectEvent;
        return owner.adapter.getFood(clickEvent.position());
    }
}
