/*
 * Shared error callback for the meal subscription that discards every error, so a failed meal
 * query changes nothing and logs nothing.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

final class NoOpErrorAction implements rx.functions.Action1 {
    private static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    private NoOpErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    // Errors from the meal query are ignored
    @Override
    public void call(Object o) {
    }
}
