package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss handler for the dialog that forwards the presenter and dialog to onDialogDismissed.
 */
final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final rx.Subscriber presenter;

    private DialogDismissListener(rx.Subscriber presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnDismissListener create(rx.Subscriber presenter) {
        return new DialogDismissListener(presenter);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        BaseSingleFoodItemFragment.onDialogDismissed(presenter, dialog);
    }

}
