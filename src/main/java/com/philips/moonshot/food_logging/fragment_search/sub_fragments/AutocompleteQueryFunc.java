/*
 * Bridges performSearch's flatMap to the owning fragment: each emitted query string becomes that
 * fragment's suggestion request Observable, which flatMap then subscribes to.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Func1;

final class AutocompleteQueryFunc implements Func1 {
    private final AutocompleteFragment owner;

    private AutocompleteQueryFunc(AutocompleteFragment owner) {
        this.owner = owner;
    }

    public static Func1 create(AutocompleteFragment owner) {
        return new AutocompleteQueryFunc(owner);
    }

    @Override
    public Object call(Object query) {
        // Holds because performSearch only emits a String.
        return owner.fetchSuggestions((String) query);
    }
}
