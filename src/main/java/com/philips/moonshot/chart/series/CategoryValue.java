/*
 * A Gson-mapped pair of a numeric value and its category label. The chart sender applies only the
 * value, in metric units.
 */
package com.philips.moonshot.chart.series;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode
@Getter
public class CategoryValue {
  @SerializedName("value")
  Double value;

  @SerializedName("category")
  String category;
}
