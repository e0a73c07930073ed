package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog dismissal to EditMealFragment.onNameDialogDismiss with the captured subscriber;
 * the dialog is passed through as received.
 */
final class NameDialogDismissListener implements DialogInterface.OnDismissListener {

    private final rx.Subscriber subscriber;

    private NameDialogDismissListener(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnDismissListener create(final rx.Subscriber subscriber) {
        return new NameDialogDismissListener(subscriber);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        EditMealFragment.onNameDialogDismiss(subscriber, dialog);
    }

}
