/*
 * Binds each goal's progress screen to its string and drawable resource ids: title, two body
 * texts, value label, button and header. Callers read the public ids directly, or resolve the
 * second text and the value label through the helpers, which load a string from a Context and
 * format it when arguments are given.
 */
package com.philips.moonshot.my_target.model;

import android.content.Context;

import com.philips.moonshot.R;

public enum GoalProgress {
    LOSE_WEIGHT_GOAL_PROGRESS(R.string.lose_weight_d_your_progress_title,
            R.string.lose_weight_d_your_progress_text1,
            R.string.lose_weight_d_your_progress_text2,
            R.string.lose_weight_d_weight_kg_text,
            R.string.my_daily_targets_btn,
            R.drawable.lose_weight_header_background),

    GET_ACTIVE_GOAL_PROGRESS(R.string.get_active_b_your_progress_title,
            R.string.get_active_b_your_progress_text1,
            R.string.get_active_b_your_progress_text2,
            R.string.kcal_text, R.string.my_daily_targets_btn, R.drawable.get_active_header_background),

    /**
     * The habits entry has no first body text, so textRes is -1 here and only its second text is
     * set.
     */
    HABITS_GOAL_PROGRESS(R.string.habits_a_your_tracking_stats_title, -1,
            R.string.habits_a_your_tracking_stats_text1, R.string.habits_a_percentage_text, R.string.my_daily_targets_btn,
            R.drawable.goal_habit_progress_header);

    public final int titleRes;
    public final int textRes;
    private final int text2Res;

    public final int valueTextRes;
    public final int buttonRes;
    public final int headerRes;

    GoalProgress(int titleRes, int textRes, int text2Res, int valueTextRes, int buttonRes, int headerRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.text2Res = text2Res;
        this.valueTextRes = valueTextRes;
        this.buttonRes = buttonRes;
        this.headerRes = headerRes;
    }

    /**
     * Resolves the second body text, text2Res; textRes has no resolver and is read as a field.
     */
    public String getText(Context context, Object... formatArgs) {
        return resolveString(text2Res, context, formatArgs);
    }

    public String getValueText(Context context, Object... formatArgs) {
        return resolveString(valueTextRes, context, formatArgs);
    }

    public String resolveString(int res, Context context, Object... formatArgs) {
        String resString = context.getString(res);

        // With no format arguments the raw string is returned unchanged, so a percent sign in it
        // is not read as a format specifier; otherwise String.format fills the placeholders in
        // order.
        return formatArgs == null || formatArgs.length == 0 ? resString : String.format(resString, formatArgs);
    }
}
