/*
 * RxJava completion callback that calls completeGoal on the goal progress fragment it was created
 * with; the private constructor leaves create as the only way to build one.
 */
package com.philips.moonshot.my_target.ui.fragment;

import rx.functions.Action0;

final class GoalProgressCompleteAction implements Action0 {
    private final GoalProgressFragment fragment;

    private GoalProgressCompleteAction(GoalProgressFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(GoalProgressFragment fragment) {
        return new GoalProgressCompleteAction(fragment);
    }

    @Override
    public void call() {
        fragment.completeGoal();
    }
}
