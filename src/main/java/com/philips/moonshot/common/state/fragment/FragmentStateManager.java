/*
 * Holds the current and previous state for one fragment, switches between them through setState
 * and exposes the current one.
 */
package com.philips.moonshot.common.state.fragment;

import android.support.v4.app.Fragment;

public class FragmentStateManager<STATE extends BaseFragmentState>
{
    protected STATE current;
    protected STATE previous;
    private Fragment fragment;

    public FragmentStateManager( Fragment fragment ) {
        this.fragment = fragment;
    }

    public void setState( STATE state ) {

        if (state.equals( current )) {
            timber.log.Timber.w( "Ignored changing state from %s to %s (considered as being equal)", current, state );
        } else {
            timber.log.Timber.d( "Changing state from %s to %s", current, state );
            previous = current;
            if (previous != null) {
                // The old state exits before the new one enters; the first change has nothing to
                // exit.
                previous.exit( fragment );
            }
            current = state;
            current.enter( fragment );
            if (fragment != null) {
                // Menu invalidation goes through getActivity, so a non-null fragment must be
                // attached when the state changes.
                fragment.setHasOptionsMenu(true);
                fragment.getActivity().invalidateOptionsMenu();
            }
        }
    }

    public void exitCurrentState() {
        // Exits the current state without clearing it, so current and previous keep their values.
        if (current != null) {
            current.exit( fragment );
        }
    }

    public STATE getCurrentState() {
        return current;
    }
}
