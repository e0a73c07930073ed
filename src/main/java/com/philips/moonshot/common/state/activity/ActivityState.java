/*
 * Abstract state type bound to a FragmentActivity, adding nothing to BaseActivityState.
 */
package com.philips.moonshot.common.state.activity;

import android.support.v4.app.FragmentActivity;

public abstract class ActivityState<STATE_CONTEXT extends FragmentActivity> extends BaseActivityState<STATE_CONTEXT> {
}
