/*
 * Works like the heart rate recovery tile but keeps the lowest resting heart rate among the
 * observations instead of the highest. The value feeds a default-locale text, a chart entry and a
 * circular progress figure on a fixed 0 to 230 scale. The progress figure needs healthy bounds for
 * "restingHeartRate". Bounds and value are set by separate calls, so progress stays null until
 * both have happened.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.dashboard.Range;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.CircularProgress;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.dashboard.ProgressMeter;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;

import java.text.NumberFormat;
import java.util.List;

/**
 * Displays a resting heart rate, or no value if no info is present.
 */
public class RestingHeartRateItem extends SingleValueChartTile<DBRestingHeartRate> implements ProgressMeter {

    NumberFormat formatter = NumberFormat.getNumberInstance();

    private Integer value;
    private Integer lowerBound;
    private Integer upperBound;

    public RestingHeartRateItem() {
        formatter.setParseIntegerOnly(true);
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(value.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBRestingHeartRate> dbRestingHeartRateList) {
        value = null;
        // Taking here the lowest restingHeartRate
        for (DBRestingHeartRate dbHeartRateRecovery : dbRestingHeartRateList) {
            Integer newValue = dbHeartRateRecovery.getRestingHeartRate();
            // A null reading is taken only while nothing is held yet. Readings 70, null, 62 give
            // 62, readings null, null give null, and an empty list also leaves null.
            if (value == null || newValue != null && value > newValue) {
                value = newValue;
            }
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // Null clears the value; otherwise the fraction is truncated, so 61.7 becomes 61.
        value = newValue != null ? newValue.intValue() : null;
    }

    @Override
    public void setHealthyRanges(HealthyRanges healthyRanges) {
        Range<Double> range = healthyRanges.get("restingHeartRate");
        // A missing entry keeps the earlier bounds rather than clearing them.
        if (range != null) {
            lowerBound = range.lower != null ? range.lower.intValue() : null;
            upperBound = range.upper != null ? range.upper.intValue() : null;
        }
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return value != null ? formatter.format(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.dashboard_day_section_item_minor_text_null_bpm_per_minute;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_resting_hr;
    }

    @Override
    public Float getProgressValue() {
        // The value and both bounds must be present. They are passed as floats to CircularProgress
        // together with the 0.35 and 0.65 progress markers.
        return (value != null && lowerBound != null && upperBound != null) ?
                computeProgress(value, 0.0F, 230.0F,
                        lowerBound, upperBound,
                        0.35F, 0.65F) : null;
    }

    public float computeProgress(float heartRate, float min, float max, float lower, float upper, float progressLower, float progressUpper) {
        return CircularProgress.computeCircularProgress(this, heartRate, min, max, lower, upper, progressLower, progressUpper);
    }
}
