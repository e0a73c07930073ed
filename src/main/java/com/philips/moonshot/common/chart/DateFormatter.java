/*
 * Formats millisecond timestamps with a SimpleDateFormat pattern, dd-MMM by default; format uses
 * the stored pattern and formatWithPattern takes one per call.
 */
package com.philips.moonshot.common.chart;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
  String pattern;

  public DateFormatter(String pattern) {
    this.pattern = pattern;
  }

  public DateFormatter() {
    this.pattern = "dd-MMM";
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public String format(Long timestamp) {
    return formatWithPattern(timestamp, pattern);
  }

  public String formatWithPattern(long timestamp, String pattern) {
    // A new formatter is built per call, so pattern changes take effect immediately.
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    format.setTimeZone(TimeZone.getDefault());
    return (format.format(new Date(timestamp)));
  }
}
