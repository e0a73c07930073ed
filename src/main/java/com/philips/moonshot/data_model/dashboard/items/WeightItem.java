/*
 * Tracks a current weight and a target weight as Weight objects. Database values are taken as
 * metric, and direct doubles are taken in the caller's unit system. Both are converted to the
 * requested system when producing text or chart values. Progress is the metric target divided by
 * the metric current weight. Both text methods share one NumberFormat and change its fraction
 * settings on each call, so one call's output can depend on settings left by the previous call.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.observations.DBWeight;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

/**
 * Entry point in the dashboard representing the user weight and the target weight.
 */
public class WeightItem extends SingleValueChartTile<DBWeight> implements ProgressSource {
    NumberFormat formatter = NumberFormat.getNumberInstance();

    private Weight value;
    private Weight target;

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(value.getValueIn(unitSystem).floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBWeight> dbWeightList) {
        value = null;
        DBWeight dbWeight = getLatest(dbWeightList);
        if (dbWeight != null) {
            // Database weights are always read as metric, whatever unit system the display uses.
            value = toWeight(dbWeight.getWeight());
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // new BigDecimal(double) keeps the exact binary expansion of the double, so 72.3 is stored
        // with its full binary tail rather than as exactly 72.3.
        value = (newValue != null) ? new Weight(new BigDecimal(newValue), unitSystem) : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        // Setting both the minimum and the maximum fixes the decimal count, so with one decimal 70
        // prints as 70.0.
        formatter.setMaximumFractionDigits(unitSystem.getDecimals(MeasureType.WEIGHT));
        formatter.setMinimumFractionDigits(unitSystem.getDecimals(MeasureType.WEIGHT));
        return value != null ? formatter.format(value.getValueIn(unitSystem)) : null;
    }

    @Override
    public void setTarget(DBTargets dbTargets) {
        target = null;
        if (dbTargets.getWeight() != null) {
            target = toWeight(dbTargets.getWeight());
        }
    }

    @Override
    public void setTargetWithDouble(Double newValue, UnitSystem unitSystem) {
        target = (newValue != null) ? new Weight(new BigDecimal(newValue), unitSystem) : null;
    }

    @Override
    public String getTargetText(UnitSystem unitSystem) {
        // Only the maximum is set here, so the minimum stays at whatever the last getValueText
        // call left on the shared formatter.
        formatter.setMaximumFractionDigits(unitSystem.getDecimals(MeasureType.WEIGHT));
        return target != null ? formatter.format(target.getValueIn(unitSystem)) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        // Any system other than METRIC gets the pound label.
        return unitSystem == UnitSystem.METRIC ? R.string.dashboard_day_section_item_minor_text_null_kg : R.string.dashboard_day_section_item_minor_text_null_lb;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_weight;
    }

    @Override
    public Float getProgressValue() {
        Float progress = null;
        // A zero target gives null. Otherwise target 70 and current 80 give 0.875, and a current
        // weight of 60 gives about 1.17.
        if (target == null || value == null || toMetricFloat(target) == 0) {
            progress = null;
        } else {
            float weightMetric = toMetricFloat(value);
            progress = toMetricFloat(target) / weightMetric;
        }
        return progress;
    }

    private Weight toWeight(Double newValue) {
        return newValue != null ? new Weight(new BigDecimal(newValue), UnitSystem.METRIC) : null;
    }

    private float toMetricFloat(Weight weight) {
        return weight.getValueIn(UnitSystem.METRIC).floatValue();
    }

    public Weight getValue() {
        return value;
    }

    public void setValue(Weight value) {
        this.value = value;
    }

    public Weight getTarget() {
        return target;
    }
}
