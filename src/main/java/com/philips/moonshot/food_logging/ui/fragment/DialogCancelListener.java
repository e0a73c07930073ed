/*
 * Adapts a dialog cancel to BaseSingleFoodItemFragment.onDialogCancelled, passing along the
 * presenter given at creation together with the cancelled dialog.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final d.e_2 presenter;

    private DialogCancelListener(d.e_2 presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnCancelListener create(d.e_2 presenter) {
        return new DialogCancelListener(presenter);
    }

    @Override public void onCancel(DialogInterface dialog) {
        BaseSingleFoodItemFragment.onDialogCancelled(presenter, dialog);
    }

}
