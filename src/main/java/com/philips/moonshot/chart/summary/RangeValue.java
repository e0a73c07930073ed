package com.philips.moonshot.chart.summary;

import com.google.gson.annotations.SerializedName;

/**
 * The upper and lower bounds of a named range
 */
public class RangeValue {
  /**
   * Plain int fields, so a bound absent from the JSON stays 0.
   */
  @SerializedName("upper")
  int upper;

  @SerializedName("lower")
  int lower;

  public int getUpper() {
    return upper;
  }

  public int getLower() {
    return lower;
  }
}
