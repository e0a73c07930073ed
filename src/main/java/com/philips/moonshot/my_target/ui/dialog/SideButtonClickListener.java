/*
 * Side-button handler of AbsGoalAlertDialog: notifies the dialog's sideListener, then dismisses
 * the dialog.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.view.View;

final class SideButtonClickListener implements View.OnClickListener {
    private final AbsGoalAlertDialog dialog;

    private SideButtonClickListener(AbsGoalAlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AbsGoalAlertDialog dialog) {
        return new SideButtonClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        // Attached only when getSideButtonRes is not -1, so this runs only for dialogs that define
        // a side button.
        dialog.sideListener.onSideButtonClick();
        dialog.getDialog().dismiss();
    }
}
