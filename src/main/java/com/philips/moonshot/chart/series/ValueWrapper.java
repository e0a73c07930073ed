package com.philips.moonshot.chart.series;

import com.google.gson.annotations.SerializedName;

/**
 * All kind of series values wrapper. Used to unwrap the typed value response data into
 * typed objects:
 * &lt;timestamp, {"v": 809.0}&gt; - double
 * &lt;timestamp, {"v": {"systolic": 178,"diastolic": 76}}&gt; - BloodPressure
 * &lt;timestamp,{"v": {"value": 3300.0, "category": "kcal"}}&gt; - CategoryValue
 * &lt;timestamp, {"v": {...}}&gt; - SleepTotals
 *
 * @param <T> concrete time series type
 */
public class ValueWrapper<T> {
  /**
   * Subclasses fix T, so Gson can resolve the type of the payload found under "v".
   */
  @SerializedName("v")
  T value;

  public T getValue() {
    return value;
  }
}
