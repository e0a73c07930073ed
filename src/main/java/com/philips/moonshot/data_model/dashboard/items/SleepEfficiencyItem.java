/*
 * Shows the efficiency of the latest sleep observation with a percentage unit. The number is
 * printed with at most one decimal place. The value may also be set from a double or through
 * setValue.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBSleep;

import java.text.NumberFormat;
import java.util.List;

/**
 * Entry point in the dashboard representing the sleep efficiency.
 */
public class SleepEfficiencyItem extends SingleValueChartTile<DBSleep> {
    NumberFormat formatter = NumberFormat.getNumberInstance();

    private Double value;

    public SleepEfficiencyItem() {
        // Caps output at one decimal, so 87.46 formats as 87.5 in an English locale, and whole
        // values print without a decimal point.
        formatter.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBSleep> dbSleepList) {
        value = null;
        DBSleep dbSleep = getLatest(dbSleepList);
        if (dbSleep != null) {
            value = dbSleep.getEfficiency();
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // Stored as given, including null, with no rounding until it is formatted.
        value = newValue;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return value != null ? formatter.format(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.lblPercentage;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_sleep_efficiency;
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        // The chart receives the unrounded value, while the label goes through getMajorText.
        return new ChartEntry(value.floatValue(), getMajorText(resources, unitSystem));
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
