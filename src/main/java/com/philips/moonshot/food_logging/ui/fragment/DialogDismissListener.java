/*
 * Adapts a dialog dismissal to BaseSingleFoodItemFragment.onDialogDismissed, passing the presenter
 * given at creation together with the dismissed dialog.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final d.e_2 presenter;

    private DialogDismissListener(d.e_2 presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnDismissListener create(d.e_2 presenter) {
        return new DialogDismissListener(presenter);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        BaseSingleFoodItemFragment.onDialogDismissed(presenter, dialog);
    }

}
