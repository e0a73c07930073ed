/*
 * Enumerates the three daily activity metrics. Each carries icon, title and unit string resource
 * ids and has its own way to read a value from an ActivitySummaryReader and to create its detail
 * fragment. All three constants override getValue and createFragment in their bodies, so the
 * enum-level versions that throw are reached only by a constant without such overrides.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.metrics.ActivitySummaryReader;

public enum DailyMetric implements MetricDisplay<ActivitySummaryReader> {
    /**
     * For example, TOTAL_CALORIES.getValue(reader) returns reader.getTotalCalories(), and the
     * string is not formatted here.
     */
    TOTAL_CALORIES(R.string.font_icon_calorie_burn, R.string.explanation_total_calories_title, R.string.kcal_text) {
        @Override public String getValue(ActivitySummaryReader provider) {
            return provider.getTotalCalories();
        }
        @Override public BaseFragment createFragment() {
            return CalorieBurnFragment.newInstance();
        }
    },
    ACTIVITY_MINUTES(R.string.font_icon_active_minutes, R.string.habits_c_active_minutes_text, R.string.mins_text) {
        @Override public String getValue(ActivitySummaryReader provider) {
            return provider.getActiveMinutes();
        }
        @Override public BaseFragment createFragment() {
            return ActiveMinutesFragment.newInstance();
        }
    },
    STEPS(R.string.font_icon_steps, R.string.explanation_steps_title, R.string.metrics_steps) {
        @Override public String getValue(ActivitySummaryReader provider) {
            return provider.getSteps();
        }
        @Override public BaseFragment createFragment() {
            return StepsFragment.newInstance();
        }
    };

    private final int iconRes;
    private final int titleRes;
    private final int unitRes;

    /**
     * Stores the ids as given; nothing here checks that they refer to existing resources.
     */
    DailyMetric(int iconRes, int titleRes, int unitRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.unitRes = unitRes;
    }

    @Override public int getIconRes() {
        return iconRes;
    }

    @Override public int getTitleRes() {
        return titleRes;
    }

    @Override public int getUnitRes() {
        return unitRes;
    }

    /**
     * Fallback for a constant body that does not override this method; name() puts the constant's
     * name in the message.
     */
    @Override public String getValue(ActivitySummaryReader provider) {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }

    @Override public BaseFragment createFragment() {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }
}
