/*
 * Keeps the latest body fat percentage and the user's gender and turns them into text, a chart
 * entry and a progress fraction. The percentage comes from the newest observation or from a raw
 * double. The gender comes only from setGender. getProgressValue returns null until both are
 * known. getChartValue unboxes the percentage, so it must be set before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;

import java.text.NumberFormat;
import java.util.List;

public class BodyFatItem extends SingleValueChartTile<DBBodyFat> implements ProgressSource {

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Double bodyFat;
    private Gender gender;

    public BodyFatItem() {
        // Allows at most one decimal place, so 23.47 is formatted as 23.5.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(bodyFat.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBBodyFat> observations) {
        DBBodyFat latestObservation = getLatest(observations);
        // The value is cleared first, so an empty list shows no percentage.
        bodyFat = null;
        if (latestObservation != null) {
            bodyFat = latestObservation.getBodyFatPercentage();
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        bodyFat = observationValue;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (bodyFat != null) {
            return numberFormat.format(bodyFat);
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.lblPercentage;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_body_fat;
    }

    // Piecewise linear mapping of the percentage onto 0.07..0.93, with gender-specific bounds
    @Override
    public Float getProgressValue() {
        if (gender == null || bodyFat == null) {
            return null;
        }

        float minRangeProgress = 0.07f;
        float scale;
        float normalize;

        float minProgress;
        float maxProgress;
        float minData;
        float maxData;

        // Both branches share the 0.11..0.50 progress band and differ only in the data bounds.
        // Male uses 2..21, and every other gender value uses 8..31.
        if (gender == Gender.Male) {
            minProgress = 0.11f;
            maxProgress = 0.50f;
            minData = 2;
            maxData = 21;
        } else {
            minProgress = 0.11f;
            maxProgress = 0.50f;
            minData = 8;
            maxData = 31;
        }

        float linearProgress;
        // Below minData the value scales from 0.07 at 0% up to 0.11 at minData. A male at 1% gets
        // 0.07 + 0.04 * 0.5 = 0.09.
        if (bodyFat < minData) {
            scale = minProgress;
            normalize = (float) (bodyFat / minData);
            linearProgress = minRangeProgress + ((scale - minRangeProgress) * normalize);
        } else if (bodyFat > maxData) {
            // Above maxData the rest of the span up to 100% adds up to 0.43 on top of 0.50,
            // reaching 0.93 at 100%. A female at 50% gets 0.50 + 0.43 * 19 / 69 ≈ 0.62.
            scale = 1.0f - minRangeProgress - maxProgress;
            normalize = (float) ((bodyFat - maxData) / (100 - maxData));
            linearProgress = maxProgress + (scale * normalize);
        } else {
            scale = maxProgress - minProgress;
            // Inside the bounds the value runs linearly from 0.11 to 0.50. A male at 15% gets 0.11
            // + 0.39 * 13 / 19 ≈ 0.38.
            normalize = (float) ((bodyFat - minData) / (maxData - minData));
            linearProgress = minProgress + (scale * normalize);
        }

        return linearProgress;
    }

    /**
     * This setter is the only place gender is set, and the value selects the data bounds used in
     * getProgressValue.
     */
    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
