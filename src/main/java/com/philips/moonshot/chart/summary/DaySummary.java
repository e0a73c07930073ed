package com.philips.moonshot.chart.summary;

import java.util.Date;

/**
 * Response-to-object mapping
 */
public class DaySummary {
  public RangeMap ranges;

  public CountMap counts;

  public Date date;

  //convenience method, can make null checks in one spot
  public RangeValue getRange(final String key) {
    if (ranges == null) {
      return null;
    }

    return ranges.get(key);
  }

  /**
   * Convenience method: Returns the minutes for a given category.
   *
   * If this summary has no counts, this returns 0; if there is none defined for
   * the given category, this returns -1
   * @param key The summary category to return
   * @return Int, minutes
   */
  public int getMinutes(final String key) {
    if (counts == null) {
      return 0;
    }

    Integer result = counts.get(key);

    if (result == null) {
      return -1;
    }

    // Seconds are turned into minutes rounded half up, e.g. 90 gives 2 and 89 gives 1.
    double nMinutes = result * 1.0 / 60.0;
    return (int) Math.round(nMinutes);
  }
}
