/*
 * Top-button listener for a goal alert dialog. The target value fixed when the listener is created
 * is saved through the lose-weight fragment's saveTarget on each click.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.ui.dialog.AbsGoalAlertDialog;

final class LoseWeightAlertListener implements AbsGoalAlertDialog.TopButtonListener {
    private final LoseWeightFragment fragment;
    private final double targetValue;

    private LoseWeightAlertListener(LoseWeightFragment fragment, double targetValue) {
        this.fragment = fragment;
        this.targetValue = targetValue;
    }

    public static AbsGoalAlertDialog.TopButtonListener create(LoseWeightFragment fragment, double targetValue) {
        return new LoseWeightAlertListener(fragment, targetValue);
    }

    @Override
    public void onClick() {
        fragment.saveTarget(targetValue);
    }
}
