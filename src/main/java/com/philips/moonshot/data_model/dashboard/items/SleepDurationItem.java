/*
 * Holds the total sleep time of the latest sleep observation as a count of seconds. Text is
 * produced by treating those seconds as an offset from the epoch and formatting that instant with
 * DateFormatter.TIME. The value can also be set from a double or directly through setValue.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.R;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBSleep;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Displays a metric with the sleep duration.
 */
public class SleepDurationItem extends SingleValueChartTile<DBSleep> {
    private Integer value;

    @Override
    public void setWithDBObservations(List<DBSleep> dbObservation) {
        value = null;
        DBSleep recentSleep = getLatest(dbObservation);
        if (recentSleep != null) {
            value = recentSleep.getTotalSleepTime();
        }
    }

    @Override
    public void setWithDouble(Double newValue, UnitSystem unitSystem) {
        // Null clears the value; otherwise fractional seconds are truncated.
        value = newValue != null ? newValue.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return value != null ? formatDuration(value) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return R.string.dashboard_day_section_item_minor_text_null_hour;
    }

    private String formatDuration(int seconds) {
        // The seconds become milliseconds from the epoch, so 27000 seconds gives 27,000,000 ms,
        // and that Date is rendered by DateFormatter.TIME.
        return DateFormatter.TIME.format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_sleep_duration2;
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        // The chart value is the raw second count as a float, while the label comes from
        // getMajorText.
        return new ChartEntry(value.floatValue(), getMajorText(resources, unitSystem));
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
