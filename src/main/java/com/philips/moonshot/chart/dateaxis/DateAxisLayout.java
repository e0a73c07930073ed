/*
 * Lays out a time-of-day axis in milliseconds for data sets. The minimum is the smallest positive
 * first value of any set, rounded to the nearest hour and pulled back 60 minutes, and never below
 * zero. The maximum is the largest per-set sum of all values, rounded to the nearest hour and
 * pushed out 140 minutes. The inherited calculate calls findMinimum, then findMaximum, then
 * derives the tick count from that range.
 */
package com.philips.moonshot.chart.dateaxis;

import com.philips.moonshot.chart.axis.HourTickLayout;
import com.philips.moonshot.common.chart.ChartDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Time-of-day axis in milliseconds, labelled as HH:mm in UTC, padded before the
 * earliest start and after the latest end.
 */
public class DateAxisLayout extends HourTickLayout {

    private long startPaddingMinutes = 60;
    private long endPaddingMinutes = 140;
    private String timePattern = "HH:mm";

    /**
     * Shared by every formatValue call, which overwrites its time each time.
     */
    private Date scratchDate;

    private SimpleDateFormat formatter;

    public DateAxisLayout() {
        scratchDate = new Date();
        formatter = new SimpleDateFormat(timePattern);
        // UTC keeps the device time zone from shifting labels, so 5,400,000 prints "01:30".
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }


    @Override
    public String formatValue(Integer value) {
        scratchDate.setTime(value);
        return formatter.format(scratchDate);
    }

    @Override
    public float findMaximum(ArrayList<ChartDataSet> dataSets) {
        float maximum = 0;
        if (dataSets != null && dataSets.size() > 0) {
            for (int s = 0; s < dataSets.size(); s++) {
                ChartDataSet dataSet = dataSets.get(s);
                if (dataSet.getPointCount() > 0) {
                    float localMax = sumSegments(dataSet);
                    maximum = Math.max(maximum, localMax);
                }
            }
        }
        // For example, a sum of 25,800,000 rounds to 25,200,000, and adding 8,400,000 gives
        // 33,600,000, labelled "09:20". With no points at all the maximum is 8,400,000.
        return (float) scaleRange((int) Math.ceil(maximum)) + TimeUnit.MINUTES.toMillis(endPaddingMinutes);
    }

    private float sumSegments(ChartDataSet dataSet) {
        float distance = 0;
        if (dataSet != null) {
            for (int p = 0; p < dataSet.getPointCount(); p++) {
                distance += dataSet.getValueAt(p);
            }
        }
        return distance;
    }

    @Override
    protected float findMinimum(ArrayList<ChartDataSet> dataSets) {
        float minimum = -1f;
        if (dataSets != null && dataSets.size() > 0) {
            for (int s = 0; s < dataSets.size(); s++) {
                ChartDataSet dataSet = dataSets.get(s);

                if (dataSet.getPointCount() > 0) {
                    float value = dataSet.getValueAt(0);
                    // Non-positive first values are skipped, and -1 marks that none has been found
                    // yet.
                    if (value > 0) {
                        if (minimum == -1f) {
                            minimum = dataSet.getValueAt(0);
                        } else {
                            minimum = Math.min(minimum, dataSet.getValueAt(0));
                        }
                    }
                }
            }
        }
        // With no positive first value, scaleRange(-1) yields 0 and subtracting an hour goes
        // negative, so the clamp returns 0. For example, 85,200,000 ("23:40") rounds to
        // 86,400,000, and subtracting 3,600,000 gives 82,800,000, labelled "23:00".
        float localMin = (float)scaleRange((int)Math.ceil(minimum)) - TimeUnit.MINUTES.toMillis(startPaddingMinutes);
        if (localMin <= 0f) {
            localMin = 0f;
        }
        return localMin;
    }
}
