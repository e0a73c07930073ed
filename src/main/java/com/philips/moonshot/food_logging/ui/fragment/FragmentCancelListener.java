/*
 * Cancel listener that passes the dialog and the d.e_2 subscriber captured at creation to
 * BaseMultipleFoodItemFragment.handleCancel. It keeps no other state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class FragmentCancelListener implements DialogInterface.OnCancelListener {

    private final d.e_2 subscriber;

    private FragmentCancelListener(final d.e_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnCancelListener create(final d.e_2 subscriber) {
        return new FragmentCancelListener(subscriber);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        BaseMultipleFoodItemFragment.handleCancel(subscriber, dialog);
    }

}
