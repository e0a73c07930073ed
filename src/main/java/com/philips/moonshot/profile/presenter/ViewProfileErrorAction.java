/*
 * Shared no-op error callback for ViewProfilePresenter's profile load. It holds no state, so the
 * single INSTANCE serves every subscription.
 */
package com.philips.moonshot.profile.presenter;

import rx.functions.Action1;

final class ViewProfileErrorAction implements Action1 {
    private static final ViewProfileErrorAction INSTANCE = new ViewProfileErrorAction();

    private ViewProfileErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Load errors are ignored.
    }
}
