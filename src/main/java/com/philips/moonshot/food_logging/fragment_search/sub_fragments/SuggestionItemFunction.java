package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

final class SuggestionItemFunction implements d.c.e_2 {
    private final SearchSuggestionsFragment fragment;


    private SuggestionItemFunction(SearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.e_2 of(SearchSuggestionsFragment fragment) {
        return new SuggestionItemFunction(fragment);
    }

    @Override
    public Object a(Object event) {
        // The event must be a d.a.c.d_2, or a ClassCastException is thrown. The value from c() is
        // used as the adapter position.
        Object item = fragment.adapter.getItem(((d.a.c.d_2) event).c());
        return item;
    }
}
