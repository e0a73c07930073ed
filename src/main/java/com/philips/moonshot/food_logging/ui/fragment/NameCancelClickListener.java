package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards each dialog click, with the subscriber fixed at creation, to
 * EditMealFragment.onNameCancelled; it holds no other state.
 */
final class NameCancelClickListener implements DialogInterface.OnClickListener {

    private final rx.Subscriber subscriber;

    private NameCancelClickListener(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnClickListener create(final rx.Subscriber subscriber) {
        return new NameCancelClickListener(subscriber);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        EditMealFragment.onNameCancelled(subscriber, dialog, which);
    }

}
