package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks with the captured subscriber to
 * BaseMultipleFoodItemFragment.handleNegative; the button id is passed on for that method to
 * inspect.
 */
final class FragmentNegativeClickListener implements DialogInterface.OnClickListener {

    private final rx.Subscriber subscriber;

    private FragmentNegativeClickListener(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnClickListener create(final rx.Subscriber subscriber) {
        return new FragmentNegativeClickListener(subscriber);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        BaseMultipleFoodItemFragment.handleNegative(subscriber, dialog, which);
    }

}
