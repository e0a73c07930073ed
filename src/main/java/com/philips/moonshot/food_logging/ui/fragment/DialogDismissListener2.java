package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog dismissal to EditMealFragment.onDialogDismiss with the captured subscriber; the
 * dialog is passed through as received.
 */
final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    private final d.e_2 subscriber;

    private DialogDismissListener2(final d.e_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnDismissListener create(final d.e_2 subscriber) {
        return new DialogDismissListener2(subscriber);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        EditMealFragment.onDialogDismiss(subscriber, dialog);
    }

}
