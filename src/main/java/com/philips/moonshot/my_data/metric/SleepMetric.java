/*
 * Binds three sleep readings to icon, title and unit string ids, to the SleepReader getter that
 * gives each shown value, and to the fragment for its detail screen. It follows BodyMetric's
 * pattern over a different reader type. Each constant overrides getValue and createFragment, and
 * the enum-level versions throw UnsupportedOperationException naming the constant.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.metrics.SleepReader;

public enum SleepMetric implements MetricDisplay<SleepReader> {

    TIME_SLEEP(R.string.font_icon_sleep_duration2, R.string.my_data_time_slept_btn, R.string.metrics_hour_min) {
        @Override
        public String getValue(SleepReader reader) {
            return reader.getSleepDuration();
        }

        @Override
        public BaseFragment createFragment() {
            return SleepDurationFragment.newInstance();
        }
    },
    SLEEP_EFFICIENCY(R.string.font_icon_sleep_efficiency, R.string.sleep_efficiency_title, R.string.lblPercentage) {
        @Override
        public String getValue(SleepReader reader) {
            return reader.getSleepEfficiency();
        }

        @Override
        public BaseFragment createFragment() {
            return SleepEfficiencyFragment.newInstance();
        }
    },
    /**
     * Reuses TIME_SLEEP's icon id but has its own unit, mins_text, where TIME_SLEEP uses
     * metrics_hour_min.
     */
    FALLING_ASLEEP(R.string.font_icon_sleep_duration2, R.string.nok_0016_time_to_fall_asleep_title, R.string.mins_text) {
        @Override
        public String getValue(SleepReader reader) {
            return reader.getFallingAsleep();
        }

        @Override
        public BaseFragment createFragment() {
            return FallingAsleepFragment.newInstance();
        }
    };

    private final int iconRes;
    private final int titleRes;
    private final int unitRes;

    /**
     * Arguments are icon, title, unit in that order, matching BodyMetric and MetricSection but not
     * MetricInfo, which takes the title first.
     */
    SleepMetric(int iconRes, int titleRes, int unitRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.unitRes = unitRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getUnitRes() {
        return unitRes;
    }

    /**
     * Runs only for a constant declared without its own getValue. All three constants here supply
     * one, so callers never reach this throw.
     */
    @Override
    public String getValue(SleepReader reader) {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }

    @Override
    public BaseFragment createFragment() {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }
}
