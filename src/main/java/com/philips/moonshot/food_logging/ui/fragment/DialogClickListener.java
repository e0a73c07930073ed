/*
 * Adapts a dialog button click to BaseSingleFoodItemFragment.onDialogClicked, passing the
 * presenter given at creation, the dialog and the index of the pressed button.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {

    private final d.e_2 presenter;

    private DialogClickListener(d.e_2 presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(d.e_2 presenter) {
        return new DialogClickListener(presenter);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        BaseSingleFoodItemFragment.onDialogClicked(presenter, dialog, which);
    }

}
