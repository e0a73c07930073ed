/*
 * Chart tile for daily steps that also reports progress toward a step target. The count is the sum
 * of every non-null observation in a list, or a raw double truncated to an int. The target comes
 * from DBTargets or from a raw double. Both are shown with the default-locale number format, and
 * the fields are package-private so the Parcelable wrapper can copy them.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.observations.DBSteps;

import java.text.NumberFormat;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UISteps extends SingleValueChartTile<DBSteps> implements ProgressSource {
    Integer steps;
    Integer stepsTarget;
    /**
     * Default-locale formatting adds grouping separators, so 12345 shows as 12,345 in a US locale.
     */
    NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public UISteps() {
    }

    @Override
    public void setWithDBObservations(List<DBSteps> dbStepsList) {
        // Left null until a non-null count appears, so an empty or all-null list means no data
        // rather than 0 steps. Counts of 3000, null and 4500 sum to 7500.
        steps = null;
        for (DBSteps dbSteps : dbStepsList) {
            Integer value = dbSteps.getSteps();
            if (value != null) {
                if (steps == null) {
                    steps = 0;
                }
                steps += value;
            }
        }
    }

    @Override
    public void setWithDouble(Double value, UnitSystem unitSystem) {
        // intValue truncates toward zero, so 7500.9 becomes 7500 steps.
        steps = value != null ? value.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem units) {
        return steps != null ? numberFormat.format(steps) : null;
    }

    @Override
    public int getNoValueTextResId() {
        return StringResourceIds.dashboard_day_section_no_data;
    }

    @Override
    public void setTarget(DBTargets targets) {
        stepsTarget = targets.getSteps();
    }

    @Override
    public void setTargetWithDouble(Double value, UnitSystem unitSystem) {
        stepsTarget = value != null ? value.intValue() : null;
    }

    @Override
    public String getTargetText(UnitSystem units) {
        return stepsTarget != null ? numberFormat.format(stepsTarget) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return StringResourceIds.metrics_steps;
    }

    @Override
    public int getFontIconResId() {
        return StringResourceIds.font_icon_steps;
    }

    @Override
    public ChartEntry getChartValue(Resources res, UnitSystem units) {
        // steps must be set before this is called, because floatValue is taken directly. The label
        // reuses the tile's major text.
        return new ChartEntry(steps.floatValue(), getMajorText(res, units));
    }

    @Override
    public Float getProgressValue() {
        // Returns null when the count or target is missing, or when the target is zero. Otherwise
        // it uses float division, so 7500 steps against 10000 gives 0.75 and 12000 gives 1.2.
        return (steps == null || stepsTarget == null || stepsTarget == 0) ? null : steps / (float) stepsTarget;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getStepsTarget() {
        return this.stepsTarget;
    }

    public void setStepsTarget(Integer stepsTarget) {
        this.stepsTarget = stepsTarget;
    }
}
