/*
 * Enumerates the two heart-rate metrics. Each carries icon, title and unit resource ids and has
 * its own way to read a value from a HeartRateReader and to create its detail fragment. Both
 * constants override getValue and createFragment, so the enum-level versions that throw
 * UnsupportedOperationException are reached only by a constant without such overrides.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_data.metrics.HeartRateReader;

public enum HeartRateMetric implements MetricDisplay<HeartRateReader> {
    /**
     * Both constants share R.string.metrics_bpm as their unit.
     */
    RESTING_HEART_RATE(R.string.font_icon_resting_hr, R.string.explanation_resting_heart_rate_title, R.string.metrics_bpm) {
        @Override public String getValue(HeartRateReader provider) {
            return provider.getRestingHeartRate();
        }
        @Override public BaseFragment createFragment() {
            // This fragment is made through create rather than newInstance, which the other
            // fragment uses.
            return RestingHeartRateFragment.create();
        }
    },
    HEART_RATE_RECOVERY(R.string.font_icon_heart_rate_recovery, R.string.explanation_heart_rate_recovery_title, R.string.metrics_bpm) {
        @Override public String getValue(HeartRateReader provider) {
            return provider.getHeartRateRecovery();
        }
        @Override public BaseFragment createFragment() {
            return HeartRateRecoveryFragment.newInstance();
        }
    };

    private final int iconRes;
    private final int titleRes;
    private final int unitRes;

    HeartRateMetric(int iconRes, int titleRes, int unitRes) {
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
     * Fallback for a constant body that does not override this method; the message names the
     * constant.
     */
    @Override public String getValue(HeartRateReader provider) {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }

    @Override public BaseFragment createFragment() {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }
}
