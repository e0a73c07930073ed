/*
 * Shared RxJava callback that passes each emitted Retrofit Response to GoalProgressFragment's
 * static onResponse. It holds no fragment, so the one instance serves every caller.
 */
package com.philips.moonshot.my_target.ui.fragment;

import retrofit.client.Response;
import rx.functions.Action1;

final class GoalProgressResponseAction implements Action1 {
    private static final GoalProgressResponseAction INSTANCE = new GoalProgressResponseAction();

    private GoalProgressResponseAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object retrofitResponse) {
        GoalProgressFragment.onResponse((Response) retrofitResponse);
    }
}
