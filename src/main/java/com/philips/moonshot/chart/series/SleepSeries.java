package com.philips.moonshot.chart.series;

import com.philips.moonshot.data_model.converters.payload.SleepTotals;

/**
 * To capture series with sleep totals values:
 * &lt;timestamp, {"v": {...}}&gt;
 */
public class SleepSeries extends ValueWrapper<SleepTotals> {
}
