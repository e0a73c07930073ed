/*
 * Top-button handler of AbsGoalAlertDialog: calls topListener.onClick and then dismisses, so the
 * callback runs while the dialog is still showing.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.view.View;

final class TopButtonClickListener implements View.OnClickListener {
    private final AbsGoalAlertDialog dialog;

    private TopButtonClickListener(AbsGoalAlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AbsGoalAlertDialog dialog) {
        return new TopButtonClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.topListener.onClick();
        dialog.getDialog().dismiss();
    }
}
