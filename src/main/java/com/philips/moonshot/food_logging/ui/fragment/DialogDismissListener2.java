package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog dismissal to EditMealFragment.onDialogDismiss with the captured subscriber; the
 * dialog is passed through as received.
 */
final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    private final rx.Subscriber subscriber;

    private DialogDismissListener2(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnDismissListener create(final rx.Subscriber subscriber) {
        return new DialogDismissListener2(subscriber);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        EditMealFragment.onNameDialogDismiss(subscriber, dialog);
    }

}
