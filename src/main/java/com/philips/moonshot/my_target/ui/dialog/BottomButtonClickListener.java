/*
 * Bottom-button handler of AbsGoalAlertDialog: it dismisses the fragment's dialog without
 * notifying any listener, unlike the top and side handlers.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.view.View;

final class BottomButtonClickListener implements View.OnClickListener {
    private final AbsGoalAlertDialog dialog;

    private BottomButtonClickListener(AbsGoalAlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AbsGoalAlertDialog dialog) {
        return new BottomButtonClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
