package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

final class NoOpErrorAction implements d.c.b_2 {
    /**
     * The class holds no state, so one shared instance serves every subscription.
     */
    private static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    private NoOpErrorAction() {
    }

    public static d.c.b_2 instance() {
        return INSTANCE;
    }

    // Errors from the meal query are ignored
    @Override
    public void call(Object o) {
    }
}
