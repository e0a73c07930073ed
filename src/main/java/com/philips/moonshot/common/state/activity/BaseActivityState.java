package com.philips.moonshot.common.state.activity;

import android.support.v4.app.FragmentActivity;

/**
 * One state of a screen: entering it attaches the screen, which the state then drives.
 */
public abstract class BaseActivityState<STATE_CONTEXT extends FragmentActivity> {

    protected STATE_CONTEXT activity;

    public void enter(FragmentActivity activity) {
        onActivityAttached(activity);
    }

    /**
     * The screen is kept, so answers to requests the state sent still reach it.
     */
    public void exit(FragmentActivity activity) {
    }

    @SuppressWarnings("unchecked")
    public void onActivityAttached(FragmentActivity activity) {
        this.activity = (STATE_CONTEXT) activity;
    }
}
