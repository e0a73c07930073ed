/*
 * Dismiss listener that passes the dialog and the d.e_2 subscriber captured at creation to
 * BaseMultipleFoodItemFragment.handleDismiss. It keeps no other state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class FragmentDismissListener implements DialogInterface.OnDismissListener {

    private final d.e_2 subscriber;

    private FragmentDismissListener(final d.e_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnDismissListener create(final d.e_2 subscriber) {
        return new FragmentDismissListener(subscriber);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        BaseMultipleFoodItemFragment.handleDismiss(subscriber, dialog);
    }

}
