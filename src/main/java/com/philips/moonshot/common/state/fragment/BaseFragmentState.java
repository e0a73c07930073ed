package com.philips.moonshot.common.state.fragment;

import android.support.v4.app.Fragment;

/**
 * One state of a fragment: entering binds the fragment, leaving lets the state stop its work.
 */
public abstract class BaseFragmentState<STATE_CONTEXT extends Fragment> {

    protected STATE_CONTEXT boundFragment;

    @SuppressWarnings("unchecked")
    public void enter(Fragment fragment) {
        bindFragment((STATE_CONTEXT) fragment);
    }

    @SuppressWarnings("unchecked")
    public void exit(Fragment fragment) {
        resumeSubscription((STATE_CONTEXT) fragment);
    }

    public void bindFragment(STATE_CONTEXT fragment) {
        boundFragment = fragment;
    }

    /**
     * Called on leaving the state; subclasses end the work they started.
     */
    public void resumeSubscription(STATE_CONTEXT fragment) {
    }
}
