package com.philips.moonshot.my_target.ui.dialog;

import com.philips.moonshot.R;

/**
 * Allows to edit my own weight-loss goal OR stop tracking or choose new goal.
 */
@SuppressWarnings("PMD.CommentSize")
public class LoseWeightEditGoalDialog extends AbsGoalAlertDialog {
    public static LoseWeightEditGoalDialog newInstance() {
        return new LoseWeightEditGoalDialog();
    }

    @Override
    protected CharSequence getMessageText() {
        return getString(R.string.lose_weight_e_edit_goal_message_text);
    }

    @Override
    protected int getTopButtonRes() {
        return R.string.lose_weight_e_edit_my_goal_btn;
    }

    @Override
    protected int getSideButtonRes() {
        return R.string.lose_weight_e_stop_or_choose_new_btn;
    }

}
