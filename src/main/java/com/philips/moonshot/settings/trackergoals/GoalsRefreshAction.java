/*
 * Success handler for the goal-delete request: it ignores the response and calls saveMyGoal on the
 * remover's goal preferences, on the main thread because of the observeOn in deleteGoals.
 */
package com.philips.moonshot.settings.trackergoals;

final class GoalsRefreshAction implements rx.functions.Action1 {
    private final TrackerGoalsRemover remover;

    private GoalsRefreshAction(TrackerGoalsRemover remover) {
        this.remover = remover;
    }

    public static rx.functions.Action1 create(TrackerGoalsRemover remover) {
        return new GoalsRefreshAction(remover);
    }

    @Override
    public void call(Object ignored) {
        remover.goalManager.saveMyGoal();
    }
}
