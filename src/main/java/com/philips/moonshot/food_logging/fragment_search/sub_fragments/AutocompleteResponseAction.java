/*
 * Receives each TagList that performSearch delivers on the main thread and replaces the owner
 * adapter's suggestions with its tags. It keeps a reference to its owner, so performSearch creates
 * a new instance for each request.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.food_logging.deserialization.TagList;

import rx.functions.Action1;

final class AutocompleteResponseAction implements Action1 {
    private final AutocompleteFragment owner;

    private AutocompleteResponseAction(AutocompleteFragment owner) {
        this.owner = owner;
    }

    public static Action1 create(AutocompleteFragment owner) {
        return new AutocompleteResponseAction(owner);
    }

    @Override
    public void call(Object response) {
        owner.adapter.setSuggestions(((TagList) response).getTags());
    }
}
