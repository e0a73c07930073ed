package com.philips.moonshot.settings.trackergoals;

import e.a.a_2;

/**
 * Stateless, so one shared instance serves every call. It only logs.
 */
final class GoalsErrorAction implements d.c.b_2 {
    private static final GoalsErrorAction INSTANCE = new GoalsErrorAction();

    private GoalsErrorAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        a_2.e("deleting goals unsuccessful");
    }
}
