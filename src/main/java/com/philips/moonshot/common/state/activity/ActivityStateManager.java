/*
 * Holds the current and previous state for one activity and switches between them through
 * setState.
 */
package com.philips.moonshot.common.state.activity;

import android.support.v4.app.FragmentActivity;

public class ActivityStateManager< STATE extends BaseActivityState >
{
    protected STATE current;
    protected STATE previous;
    private FragmentActivity activity;

    public ActivityStateManager( FragmentActivity activity ) {
        this.activity = activity;
    }

    public void setState( STATE state ) {

        // A state equal to the current one is logged and ignored; a null argument throws
        // NullPointerException here.
        if (state.equals( current )) {
            timber.log.Timber.w( "Ignored changing state from %s to %s (considered as being equal)", current, state );
        } else {
            timber.log.Timber.d( "Changing state from %s to %s", current, state );
            previous = current;
            if (previous != null) {
                // The old state exits before the new one enters; on the first change nothing
                // exits.
                previous.exit( activity );
            }
            current = state;
            current.enter( activity );
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }
}
