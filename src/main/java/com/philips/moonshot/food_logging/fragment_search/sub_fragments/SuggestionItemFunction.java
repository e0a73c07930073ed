package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

final class SuggestionItemFunction implements rx.functions.Func1 {
    private final SearchSuggestionsFragment fragment;


    private SuggestionItemFunction(SearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(SearchSuggestionsFragment fragment) {
        return new SuggestionItemFunction(fragment);
    }

    @Override
    public Object call(Object event) {
        // The event must be an OnItemClickEvent, or a ClassCastException is thrown. Its position() is
        // used as the adapter position.
        return fragment.adapter.getItem(((rx.android.widget.OnItemClickEvent) event).position());
    }
}
