/*
 * Error handler for the goal-delete request in TrackerGoalsRemover, shared as one instance; it
 * ignores the error object and logs a fixed message.
 */
package com.philips.moonshot.settings.trackergoals;

import timber.log.Timber;

final class GoalsErrorAction implements rx.functions.Action1 {
    private static final GoalsErrorAction INSTANCE = new GoalsErrorAction();

    private GoalsErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Timber.e("deleting goals unsuccessful");
    }
}
