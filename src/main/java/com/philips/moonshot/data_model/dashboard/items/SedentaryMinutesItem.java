/*
 * Shows the sedentary minutes count of the latest observation from getLatest, or a whole-number
 * value set from a double. The text is plain digits, paired with the minutes unit.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;

import java.util.List;

/**
 * Entry point in the dashboard representing the amount of sedentary minutes.
 */

public class SedentaryMinutesItem extends SingleValueChartTile<DBSedentaryMinutes> {
    private Integer value;

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(value, getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBSedentaryMinutes> dbSedentaryMinutesList) {
        // The value is reset first, so an empty list clears whatever value was set before.
        value = null;
        DBSedentaryMinutes dbSedentaryMinutes = getLatest(dbSedentaryMinutesList);
        if (dbSedentaryMinutes != null) {
            value = dbSedentaryMinutes.getSedentaryMinutes();
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // A null input leaves the previous value in place instead of clearing it, unlike the
        // observation path.
        if (newValue != null) {
            // intValue truncates, so 45.9 minutes becomes 45.
            value = newValue.intValue();
        }
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        // String.valueOf avoids locale grouping, so 1440 prints as "1440".
        return value != null ? String.valueOf(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.min;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_idle;
    }
}
