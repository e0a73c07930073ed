/*
 * Goal alert whose message and single top button come from the habit stop-tracking strings; it
 * keeps the base class's -1 side resource, so no side button is set up.
 */
package com.philips.moonshot.my_target.ui.dialog;

import com.philips.moonshot.R;

/**
 * Asks whether to stop tracking a habit.
 */
@SuppressWarnings("PMD.CommentSize")
public class HabitStopTrackingDialog extends AbsGoalAlertDialog {
    public static HabitStopTrackingDialog newInstance() {
        return new HabitStopTrackingDialog();
    }

    @Override
    protected CharSequence getMessageText() {
        return getString(R.string.habits_b_decide_to_stop_tracking_text);
    }

    @Override
    protected int getTopButtonRes() {
        return R.string.habits_b_stop_tracking_btn;
    }

}
