/*
 * Lists the pages of the goal flow, each with a title string, a header drawable, a body text and
 * the layout that renders it. The layout groups the pages by kind: intro or list pages, target
 * forms (fragment_goal_form), stopped or finished messages (framgent_message) and ready-to-go
 * confirmations (fragment_sign_view). Pages of the same goal share one header drawable, and
 * StoppedProgramAction points at the message pages.
 */
package com.philips.moonshot.my_target.model;

import com.philips.moonshot.R;

public enum TargetPage {
    LOSE_WEIGHT(R.string.lose_weight_a_lose_weight_title, R.drawable.lose_weight_header_background,
            R.string.lose_weight_a_lose_weight_text, R.layout.fragment_lose_weight),

    LOSE_WEIGHT_STOPPED(R.string.lose_weight_f_lose_weight_title,
            R.drawable.lose_weight_header_background, R.string.lose_weight_f_lose_weight_text1,
            R.layout.framgent_message),

    LOSE_WEIGHT_DO_NOT_NEED_MORE(R.string.lose_weight_g_lose_weight_title,
            R.drawable.lose_weight_header_background, R.string.lose_weight_g_lose_weight_text1,
            R.layout.framgent_message),

    /**
     * All three target form pages share the daily-targets title and text and differ only in their
     * header.
     */
    LOSE_WEIGHT_TARGETS(R.string.habits_c_your_daily_targets_title,
            R.drawable.lose_weight_header_background, R.string.habits_c_your_daily_targets_text,
            R.layout.fragment_goal_form),

    LOSE_WEIGHT_SIGN_VIEW(R.string.lose_weight_a_lose_weight_title,
            R.drawable.lose_weight_header_background, R.string.you_are_ready_to_go_title_weight,
            R.layout.fragment_sign_view),

    ACTIVE_LEVEL_LIST(R.string.get_active_a_be_more_active_title,
            R.drawable.get_active_header_background, R.string.get_active_a_be_more_active_text,
            R.layout.fragment_activity_level_list),

    GET_ACTIVE_TARGETS(R.string.habits_c_your_daily_targets_title,
            R.drawable.get_active_header_background, R.string.habits_c_your_daily_targets_text,
            R.layout.fragment_goal_form),

    ACTIVE_LEVEL_STOPPED(R.string.get_active_f_get_active_title,
            R.drawable.get_active_header_background, R.string.get_active_f_get_active_text2,
            R.layout.framgent_message),

    ACTIVE_LEVEL_LIST_SIGN_VIEW(
            R.string.get_active_a_be_more_active_title, R.drawable.get_active_header_background,
            R.string.you_are_ready_to_go_title_activity, R.layout.fragment_sign_view),

    MY_HABITS_TARGETS(
            R.string.habits_c_your_daily_targets_title, R.drawable.goal_habit_progress_header,
            R.string.habits_c_your_daily_targets_text, R.layout.fragment_goal_form),

    MY_HABITS_STOPPED(R.string.habits_f_habits_title, R.drawable.goal_habit_progress_header,
            R.string.habits_f_habits_text2, R.layout.framgent_message),

    /**
     * The habits sign view reuses the stopped-habits title string as its body text, while the
     * other sign views use a ready-to-go text.
     */
    MY_HABITS_SIGN_VIEW(
            R.string.habits_c_your_daily_targets_title, R.drawable.goal_habit_progress_header,
            R.string.habits_f_habits_title, R.layout.fragment_sign_view);


    public final int titleRes;
    public final int headerRes;
    public final int textRes;
    public final int layoutRes;

    /**
     * Arguments come in the order title, header, text, layout.
     */
    TargetPage(int titleRes, int headerRes, int textRes, int layoutRes) {
        this.titleRes = titleRes;
        this.headerRes = headerRes;
        this.textRes = textRes;
        this.layoutRes = layoutRes;
    }
}
