package com.philips.moonshot.chart.series;

/**
 * To capture series with the blood pressure values type:
 * &lt;timestamp, {"v": {"systolic": 178,"diastolic": 76}}&gt;
 */
public class BloodPressureSeries extends ValueWrapper<BloodPressureValue> {
}
