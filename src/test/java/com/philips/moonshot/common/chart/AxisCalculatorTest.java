/*
 * Runs AxisCalculator.calculate over data sets made by set(), an anonymous ChartDataSet over fixed
 * floats whose minimum and maximum are found by a linear scan. calculate copies the sets into a
 * resizable list and passes the zero-minimum flag, and each test reads back the axis range.
 */
package com.philips.moonshot.common.chart;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The chart axis rules: headroom, rounding to the decade and the number of divisions. */
public class AxisCalculatorTest {

  private static ChartDataSet set(final float... values) {
    return new ChartDataSet() {
      @Override public float getValueAt(int pos) { return values[pos]; }
      @Override public long getTimestamp() { return 0; }
      @Override public String getLabel(DateFormatter dateFormatter) { return ""; }
      @Override public String[] getAxisLabels(AxisCalculator axisCalculator) { return new String[0]; }
      // The scan starts from values[0], so an empty array would throw; every call here passes at
      // least two values.
      @Override public float getMinimum() { float m = values[0]; for (float v : values) m = Math.min(m, v); return m; }
      @Override public float getMaximum() { float m = values[0]; for (float v : values) m = Math.max(m, v); return m; }
      @Override public int getPointCount() { return values.length; }
      @Override public int getDigits() { return 0; }
    };
  }

  private static AxisCalculator calculate(boolean zeroMinimum, ChartDataSet... sets) {
    AxisCalculator calculator = new AxisCalculator();
    // Arrays.asList is fixed-size; the ArrayList copy gives calculate a resizable list.
    calculator.calculate(new ArrayList<>(Arrays.asList(sets)), zeroMinimum);
    return calculator;
  }

  @Test
  public void maximumGetsHeadroomAndRoundsUpToTheDecade() {
    // A data maximum of 100 must become an axis top of 200 with a step of 4.
    AxisCalculator axis = calculate(true, set(20, 100, 60));
    assertEquals(0, axis.getMinValue());
    assertEquals(200, axis.getMaxValue());
    assertEquals(4, axis.getStep());
  }

  @Test
  public void noDataGivesTheDefaultScale() {
    // All-zero data still yields a usable 0..120 axis rather than a zero-height range.
    AxisCalculator axis = calculate(true, set(0, 0));
    assertEquals(0, axis.getMinValue());
    assertEquals(120, axis.getMaxValue());
  }

  @Test
  public void minimumSkipsZeroValuesAndKeepsHeadroomBelow() {
    // minimum 1000 (zeros skipped) -> 900; maximum 2000 -> 2600; decade 3 -> 0..3000
    AxisCalculator axis = calculate(false, set(0, 1000, 2000));
    // Even with zeroMinimum false, the 900 floor is expected to land on 0 once the axis is fitted
    // to the decade.
    assertEquals(0, axis.getMinValue());
    assertEquals(3000, axis.getMaxValue());
  }
}
