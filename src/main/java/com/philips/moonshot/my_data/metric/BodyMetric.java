/*
 * Binds two body-composition readings to their icon, title and unit string resources, to the
 * reader getter that gives each shown value, and to the fragment for its detail screen. Each
 * constant overrides getValue and createFragment in its own body. The enum-level versions only
 * throw, naming the constant.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.metrics.BodyCompositionReader;

public enum BodyMetric implements MetricDisplay<BodyCompositionReader>{
    BMI(R.string.font_icon_body_fat, R.string.dashboard_bmi, R.string.metrics_kg_m2) {
        @Override
        public String getValue(BodyCompositionReader reader) {
            return reader.getBmi();
        }

        @Override
        public BaseFragment createFragment() {
            return BmiFragment.newInstance();
        }
    },
    BODY_FAT(R.string.font_icon_body_fat, R.string.body_fat_text, R.string.lblPercentage) {
        @Override
        public String getValue(BodyCompositionReader reader) {
            return reader.getBodyFat();
        }

        @Override
        public BaseFragment createFragment() {
            return BodyFatFragment.newInstance();
        }
    };

    private final int iconRes;
    private final int titleRes;
    private final int unitRes;

    /**
     * Arguments come in the order icon, title, unit. MetricInfo takes the title first, so a row
     * copied between the two enums must be reordered; a swap still compiles because all three are
     * int.
     */
    BodyMetric(int iconRes, int titleRes, int unitRes) {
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
     * Runs only for a constant declared without its own getValue. Both constants here supply one,
     * so the call reaches their bodies instead.
     */
    @Override
    public String getValue(BodyCompositionReader reader) {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }

    @Override
    public BaseFragment createFragment() {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }
}
