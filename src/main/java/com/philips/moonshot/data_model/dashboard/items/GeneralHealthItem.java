/*
 * Holds the general health score of the newest observation and presents it as percentage text, a
 * chart entry and a progress fraction. The score comes from the latest observation or from a
 * truncated raw double. getChartValue unboxes it, so a score must be present before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBGeneralHealth;

import java.text.NumberFormat;
import java.util.List;

public class GeneralHealthItem extends SingleValueChartTile<DBGeneralHealth> implements ProgressSource {

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Integer score;

    @Override
    public void setWithDBObservations(List<DBGeneralHealth> observations) {
        DBGeneralHealth latestObservation = getLatest(observations);

        // Cleared first, so an empty list gives no score rather than the previous one.
        score = null;
        if (latestObservation != null) {
            score = latestObservation.getGeneralHealth();
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        // intValue truncates toward zero, so 72.8 becomes 72.
        score = observationValue != null ? observationValue.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (score != null) {
            return numberFormat.format(score);
        }
        return null;
    }

    @Override
    public int getNoValueTextResId() {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_no_data;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.lblPercentage;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_composite_score;
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(score.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public Float getProgressValue() {
        // Reads the score as a percentage, so 72 gives 0.72. The result is not clamped to 0..1.
        return score == null ? null : score / 100f;
    }

}
