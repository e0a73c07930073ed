package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog cancellation to EditMealFragment.onNameDialogCancel, together with the subscriber
 * captured when this listener was created.
 */
final class NameDialogCancelListener implements DialogInterface.OnCancelListener {

    private final rx.Subscriber subscriber;

    private NameDialogCancelListener(final rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnCancelListener create(final rx.Subscriber subscriber) {
        return new NameDialogCancelListener(subscriber);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        EditMealFragment.onNameDialogCancel(subscriber, dialog);
    }

}
