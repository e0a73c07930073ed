/*
 * Keeps the heart rate of the newest observation and shows it in beats per minute, either as text
 * or as a chart entry. The rate comes from the latest observation or from a truncated raw double.
 * getChartValue unboxes it, so a rate must be set before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.other.DBHeartRate;

import java.text.NumberFormat;
import java.util.List;

public class HeartRateItem extends SingleValueChartTile<DBHeartRate> {

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Integer heartRate;

    @Override
    public void setWithDBObservations(List<DBHeartRate> observations) {
        // Cleared first, so an empty list or a null latest observation leaves no rate.
        heartRate = null;
        DBHeartRate latestObservation = getLatest(observations);
        if (latestObservation != null) {
            heartRate = latestObservation.getHeartRate();
        }

    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        // intValue truncates toward zero, so 71.9 becomes 71.
        heartRate = observationValue != null ? observationValue.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (heartRate != null) {
            return numberFormat.format(heartRate);
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_item_minor_text_null_bpm_per_minute;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_heart_rate2;
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(heartRate.floatValue(), getMajorText(resources, unitSystem));
    }

}
