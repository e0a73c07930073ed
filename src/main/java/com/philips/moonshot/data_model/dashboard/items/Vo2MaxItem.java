/*
 * Shows the VO2 max of the latest observation, or a value set from a double. It is rounded to a
 * whole number for display, while the chart keeps the fractional value.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;

import java.util.List;

/**
 * Represents the max VO2 with its data and text values
 */

public class Vo2MaxItem extends SingleValueChartTile<DBVO2Max> {
    private Double value;

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        // The float conversion keeps the fraction, so 42.6 stays 42.6 on the chart.
        return new ChartEntry(value.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBVO2Max> dbVO2MaxList) {
        // The value is reset first, so an empty list clears whatever value was set before.
        value = null;
        DBVO2Max latestVO2Max = getLatest(dbVO2MaxList);
        if (latestVO2Max != null) {
            value = latestVO2Max.getVo2MaxMlMin();
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // The unit system is not used, so the double is stored as given, null included.
        value = newValue;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return value != null ? formatValue(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.ms_data_vo2_max_unit;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_vo2_max;
    }

    public String formatValue(Double vO2Mx) {
        // Math.round rounds halves up, so 42.5 gives "43", 42.4 gives "42" and -1.5 gives "-1". No
        // locale grouping is applied.
        return Integer.toString((int) Math.round(vO2Mx));
    }
}
