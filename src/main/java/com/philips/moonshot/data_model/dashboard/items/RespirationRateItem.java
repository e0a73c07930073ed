/*
 * Shows the most recent respiration rate as a whole number, taken from the observation picked by
 * getLatest or set from a double. The text is plain digits with no locale grouping.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;

import java.util.List;

/**
 * Displays the respiration rate, or no value if no info is present.
 */

public class RespirationRateItem extends SingleValueChartTile<DBRespirationRate> {
    private Integer value;

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(value, getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBRespirationRate> dbTypeList) {
        // The value is reset first, so an empty list clears whatever value was set before.
        value = null;
        // getLatest is inherited, and a null result leaves the value cleared.
        DBRespirationRate respirationRate = getLatest(dbTypeList);
        if (respirationRate != null) {
            value = respirationRate.getRespirationRateBrpm();
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // intValue truncates the fraction, so 15.8 becomes 15.
        value = newValue.intValue();
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        // String.valueOf skips locale formatting, so 1200 prints without separators.
        return value != null ? String.valueOf(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.metrics_bpm;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_respiration_rate;
    }
}
