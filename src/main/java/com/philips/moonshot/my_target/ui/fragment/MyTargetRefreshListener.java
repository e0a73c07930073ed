/*
 * Turns a SwipeRefreshLayout pull gesture into a call to refreshTargets on the MyTargetFragment it
 * was created with. It holds that fragment for as long as it stays registered.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyTargetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final MyTargetFragment fragment;

    /**
     * The constructor is private, so instances are only made through create, which exposes just
     * the listener interface.
     */
    private MyTargetRefreshListener(MyTargetFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MyTargetFragment fragment) {
        return new MyTargetRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refreshTargets();
    }
}
