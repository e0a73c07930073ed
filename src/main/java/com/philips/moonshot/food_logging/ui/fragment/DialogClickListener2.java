package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards each dialog click, with the subscriber fixed at creation, to
 * EditMealFragment.onDialogClick; it holds no other state.
 */
final class DialogClickListener2 implements DialogInterface.OnClickListener {

    private final rx.Subscriber subscriber;

    private DialogClickListener2(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnClickListener create(final rx.Subscriber subscriber) {
        return new DialogClickListener2(subscriber);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        EditMealFragment.onNameCancelled(subscriber, dialog, which);
    }

}
