/*
 * Handles a click on the autocomplete list. It reads the suggestion at the clicked position from
 * the owner's adapter and asks the parent FoodSearchFragment to run a full search with that text.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.android.widget.OnItemClickEvent;
import rx.functions.Action1;

final class AutocompleteSelectAction implements Action1 {
    private final AutocompleteFragment owner;

    private AutocompleteSelectAction(AutocompleteFragment owner) {
        this.owner = owner;
    }

    public static Action1 create(AutocompleteFragment owner) {
        return new AutocompleteSelectAction(owner);
    }

    @Override
    public void call(Object result) {
        OnItemClickEvent clickEvent = (OnItemClickEvent) result;

        String suggestion = owner.adapter.getSuggestion(clickEvent.position());
        // A null suggestion for the clicked position is ignored, so that click starts no search.
        if (suggestion != null) {
            owner.getFoodSearchFragment().performSearch(suggestion);
        }
    }
}
