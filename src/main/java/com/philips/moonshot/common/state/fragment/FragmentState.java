/*
 * Abstract state type bound to a Fragment, adding nothing to BaseFragmentState.
 */
package com.philips.moonshot.common.state.fragment;

import android.support.v4.app.Fragment;

public abstract class FragmentState<STATE_CONTEXT extends Fragment> extends BaseFragmentState<STATE_CONTEXT> {
}
