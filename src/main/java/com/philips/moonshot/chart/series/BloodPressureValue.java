package com.philips.moonshot.chart.series;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;

//TODO should we subclass CategoryValue or Int/Double Value ?
@EqualsAndHashCode
@Getter
public class BloodPressureValue {
  /**
   * Boxed Integers, so a reading absent from the JSON stays null.
   */
  @SerializedName("systolic")
  Integer systolic;
  @SerializedName("diastolic")
  Integer diastolic;
}
