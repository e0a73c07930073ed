/*
 * Takes the onset latency of the newest sleep observation as a duration in seconds and shows it as
 * a time string formatted in UTC. The value comes from the latest observation or from a raw
 * double. getValueText truncates it to whole seconds before formatting. getChartValue unboxes it,
 * so a value must be set before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBSleep;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepItem extends SingleValueChartTile<DBSleep> {
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Double sleepDuration;

    public SleepItem() {
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBSleep> observations) {
        // Cleared first, so an empty list, a missing observation or a null latency all leave no
        // duration.
        sleepDuration = null;
        DBSleep latestObservation = getLatest(observations);
        if (latestObservation != null) {
            // Onset latency is the only field read from the observation.
            Integer duration = latestObservation.getOnsetLatency();
            if (duration != null) {
                sleepDuration = (double) duration;
            }
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        sleepDuration = observationValue;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (sleepDuration != null) {
            return formatDuration(sleepDuration.intValue());
        }
        return null;
    }

    private String formatDuration(int durationInSeconds) {
        // Treats the seconds as an offset from the epoch and formats that instant in UTC, so the
        // device time zone cannot shift it. For example, 5400 seconds is the instant 01:30 UTC,
        // rendered in the TIME pattern.
        return DateFormatter.TIME.formatUtc(new Date(TimeUnit.SECONDS.toMillis(durationInSeconds)));
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_item_minor_text_null_min;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_stopwatch;
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(sleepDuration.floatValue(), getMajorText(resources, unitSystem));
    }
}
