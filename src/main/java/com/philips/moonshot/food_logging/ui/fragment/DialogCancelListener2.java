package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog cancellation to EditMealFragment.onDialogCancel, together with the subscriber
 * captured when this listener was created.
 */
final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    private final d.e_2 subscriber;

    private DialogCancelListener2(final d.e_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnCancelListener create(final d.e_2 subscriber) {
        return new DialogCancelListener2(subscriber);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        EditMealFragment.onDialogCancel(subscriber, dialog);
    }

}
