/*
 * Keeps the latest BMI value and a healthy range and turns them into display text, a chart entry
 * and a progress fraction. The value comes from the newest observation or from a raw double. The
 * range comes from setHealthyRanges under the "bmi" key. getProgressValue needs all three fields.
 * getChartValue unboxes bmi, so a value must be set before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.dashboard.Range;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBBmi;

import java.text.NumberFormat;
import java.util.List;

public class BmiItem extends SingleValueChartTile<DBBmi> implements ProgressSource {

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Double bmi;
    private Double healthyRangeMax;
    private Double healthyRangeMin;

    public BmiItem() {
        // Allows at most one decimal place, so a BMI of 22.46 is formatted as 22.5.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(bmi.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBBmi> observations) {
        DBBmi latestObservation = getLatest(observations);

        // Cleared first, so an empty list gives no BMI rather than the previous one.
        bmi = null;
        if (latestObservation != null) {
            bmi = latestObservation.getBmi();
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        bmi = observationValue;
    }

    @Override
    public void setHealthyRanges(HealthyRanges healthyRanges) {
        // A missing "bmi" entry leaves any bounds set earlier in place rather than clearing them.
        Range range = (Range) healthyRanges.get("bmi");
        if (range != null) {
            healthyRangeMin = (Double) range.lower;
            healthyRangeMax = (Double) range.upper;
        }
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (bmi != null) {
            return numberFormat.format(bmi);
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_item_minor_text_null_kgm2;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_body_mass_index;
    }

    // The healthy range maps onto 0.2..0.55; the result is clamped to 0.07..0.93
    @Override
    public Float getProgressValue() {
        if (bmi != null && healthyRangeMax != null && healthyRangeMin != null) {
            float tickMax = 0.93f;
            float minRangeProgress = 0.07f;
            float maxRangeProgress = 0.55f;
            float minProgress = 0.2f;
            float maxProgress = maxRangeProgress;
            // The scale stretches the healthy span onto 0.2..0.55. With a range of 18.5..25 it is
            // 0.35 / 6.5 ≈ 0.054, so a BMI of 22 gives 0.2 + 0.054 * 3.5 ≈ 0.39.
            float scale = (maxProgress - minProgress) / (healthyRangeMax.floatValue() - healthyRangeMin.floatValue());
            float normalizedValue = bmi.floatValue() - healthyRangeMin.floatValue();
            float linearProgress = minProgress + (scale * normalizedValue);
            linearProgress = Math.min(tickMax, linearProgress);
            return Math.max(minRangeProgress, linearProgress);
        }
        return null;
    }
}
