/*
 * Dashboard item for step counts that keeps a nullable daily total and a nullable target, filled
 * from DBSteps rows, from plain doubles or from a DBTargets record. The total drives the value
 * text and the ChartValue, and together with the target it gives a progress ratio for
 * ProgressDisplayData. Both numbers use the default-locale number formatter, so 12345 shows as
 * "12,345" in an English locale.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.content.res.Resources;

import com.philips.moonshot.R;
import com.philips.moonshot.common.model.database.DBTargets;
import com.philips.moonshot.common.model.database.observations.DBSteps;
import com.philips.moonshot.common.measurement.MeasurementSystem;
import com.philips.moonshot.dashboard.model.ChartValue;
import com.philips.moonshot.dashboard.model.DashBoardObservationItem;
import com.philips.moonshot.dashboard.model.ProgressDisplayData;

import java.text.NumberFormat;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UISteps extends DashBoardObservationItem<DBSteps> implements ProgressDisplayData {
    Integer steps;
    Integer stepsTarget;

    NumberFormat numberFormat = NumberFormat.getNumberInstance();

    @Override
    public ChartValue getChartValue(Resources resources, MeasurementSystem measurementSystem) {
        // A missing count is plotted at 0, and the label comes from the inherited major text.
        return new ChartValue(steps != null ? steps.floatValue() : 0f, getMajorText(resources, measurementSystem));
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_steps;
    }

    @Override
    public Float getProgressValue() {
        Float progress = null;
        // Progress needs both numbers and a non-zero target, otherwise it is null. 7500 steps
        // against 10000 gives 0.75, and 12000 steps gives 1.2 because nothing caps the ratio at 1.
        if (steps != null && stepsTarget != null && stepsTarget != 0) {
            progress = steps / stepsTarget.floatValue();
        }
        return progress;
    }

    public Integer getSteps() {
        return steps;
    }

    public Integer getStepsTarget() {
        return stepsTarget;
    }

    @Override
    public String getTargetText(MeasurementSystem measurementSystem) {
        String stepsTargetText = null;
        if (stepsTarget != null) {
            stepsTargetText = numberFormat.format(stepsTarget);
        }
        return stepsTargetText;
    }

    @Override
    public int getUnitResId(MeasurementSystem measurementSystem) {
        return R.string.metrics_steps;
    }

    @Override
    public String getValueText(MeasurementSystem measurementSystem) {
        String stepsText = null;
        if (steps != null) {
            stepsText = numberFormat.format(steps);
        }
        return stepsText;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public void setStepsTarget(Integer stepsTarget) {
        this.stepsTarget = stepsTarget;
    }

    @Override
    public void setTarget(DBTargets target) {
        stepsTarget = target.getSteps();
    }

    @Override
    public void setTargetWithDouble(Double value, MeasurementSystem measurementSystem) {
        if (value != null) {
            // intValue truncates toward zero, so a target of 9999.9 becomes 9999.
            stepsTarget = value.intValue();
        } else {
            stepsTarget = null;
        }
    }

    @Override
    public void setWithDBObservations(List<DBSteps> objects) {
        // Resetting first means an empty list or all-null rows leave the total null, not 0; rows
        // of 4000, null and 2500 give 6500.
        steps = null;
        for (DBSteps dbStep : objects) {
            Integer step = dbStep.getSteps();
            if (step != null) {
                if (steps == null) {
                    steps = 0;
                }
                steps += step;
            }
        }
    }

    @Override
    public void setWithDouble(Double value, MeasurementSystem measurementSystem) {
        if (value != null) {
            // The same truncation as the target applies here, so 1234.9 steps becomes 1234.
            steps = value.intValue();
        } else {
            steps = null;
        }
    }
}
