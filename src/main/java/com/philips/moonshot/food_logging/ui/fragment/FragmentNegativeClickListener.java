/*
 * Dialog button listener that passes the d.e_2 subscriber captured at creation, the dialog and the
 * clicked button index to BaseMultipleFoodItemFragment.handleNegative. It keeps no other state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class FragmentNegativeClickListener implements DialogInterface.OnClickListener {

    private final d.e_2 subscriber;

    private FragmentNegativeClickListener(final d.e_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnClickListener create(final d.e_2 subscriber) {
        return new FragmentNegativeClickListener(subscriber);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        BaseMultipleFoodItemFragment.handleNegative(subscriber, dialog, which);
    }

}
