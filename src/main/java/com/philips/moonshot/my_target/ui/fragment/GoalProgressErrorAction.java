/*
 * RxJava error callback that hands each emitted error to the goal progress fragment's
 * onRequestError.
 */
package com.philips.moonshot.my_target.ui.fragment;

import rx.functions.Action1;

final class GoalProgressErrorAction implements Action1 {
    private final GoalProgressFragment fragment;

    private GoalProgressErrorAction(GoalProgressFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GoalProgressFragment fragment) {
        return new GoalProgressErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 receives an Object, and anything that is not a Throwable fails here with
        // ClassCastException.
        fragment.onRequestError((Throwable) throwable);
    }
}
