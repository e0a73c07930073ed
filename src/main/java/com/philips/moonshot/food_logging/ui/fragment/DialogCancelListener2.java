package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog cancellation to EditMealFragment.onDialogCancel, together with the subscriber
 * captured when this listener was created.
 */
final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    private final rx.Subscriber subscriber;

    private DialogCancelListener2(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnCancelListener create(final rx.Subscriber subscriber) {
        return new DialogCancelListener2(subscriber);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        EditMealFragment.onNameDialogCancel(subscriber, dialog);
    }

}
