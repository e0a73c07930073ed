/*
 * Describes what each stopped or finished program screen shows: the TargetPage it belongs to, the
 * message text and the label of its action button.
 */
package com.philips.moonshot.my_target.model;

import com.philips.moonshot.R;

public enum StoppedProgramAction {
    ACTIVE_LEVEL_STOPPED_PROGRAM(TargetPage.ACTIVE_LEVEL_STOPPED,
            R.string.get_active_f_get_active_text1,
            R.string.lose_weight_f_start_new_program_btn),

    LOSE_WEIGHT_STOPPED_PROGRAM(TargetPage.LOSE_WEIGHT_STOPPED,
            R.string.lose_weight_f_lose_weight_text2,
            R.string.lose_weight_f_start_new_program_btn),

    LOSE_WEIGHT_DO_NOT_NEED_MORE(TargetPage.LOSE_WEIGHT_DO_NOT_NEED_MORE,
            R.string.lose_weight_g_lose_weight_text2,
            R.string.lose_weight_g_choose_another_goal_btn),


    /**
     * Shares the page and text of LOSE_WEIGHT_DO_NOT_NEED_MORE and differs only in its button,
     * which offers the dashboard instead of another goal.
     */
    LOSE_WEIGHT_GO_TO_DASHBOARD(TargetPage.LOSE_WEIGHT_DO_NOT_NEED_MORE,
            R.string.lose_weight_g_lose_weight_text2,
            R.string.show_my_dashboard_btn),

    /**
     * Habit tracking reuses the weight-loss label for its start new program button.
     */
    TRACKING_STOPPED_PROGRAM(TargetPage.MY_HABITS_STOPPED,
            R.string.habits_f_habits_text1,
            R.string.lose_weight_f_start_new_program_btn);

    public final TargetPage targetPage;
    public final int textRes;
    public final int buttonRes;

    StoppedProgramAction(TargetPage targetPage, int textRes, int buttonRes) {
        this.targetPage = targetPage;
        this.textRes = textRes;
        this.buttonRes = buttonRes;
    }
}
