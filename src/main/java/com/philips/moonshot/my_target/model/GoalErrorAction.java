/*
 * Error callback for a goal-saving subscription. It records an analytics event and writes an info
 * log line, and the throwable it receives is not inspected.
 */
package com.philips.moonshot.my_target.model;

import com.philips.moonshot.common.app_util.AnalyticsTracker;

import rx.functions.Action1;

final class GoalErrorAction implements Action1 {
    /**
     * A single shared instance works because the action keeps no state.
     */
    private static final GoalErrorAction instance = new GoalErrorAction();

    private GoalErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        AnalyticsTracker.trackEvent("sendData", "error", "goal setting failed");
        timber.log.Timber.i("Setting track failed");
    }
}
