package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog dismissal, with the subscriber captured at creation, to
 * BaseMultipleFoodItemFragment.handleDismiss.
 */
final class FragmentDismissListener implements DialogInterface.OnDismissListener {

    private final rx.Subscriber subscriber;

    private FragmentDismissListener(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnDismissListener create(final rx.Subscriber subscriber) {
        return new FragmentDismissListener(subscriber);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        BaseMultipleFoodItemFragment.handleDismiss(subscriber, dialog);
    }

}
