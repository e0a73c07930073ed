/*
 * Computes a chart's vertical axis: a minimum, a maximum and an interval count, read through the
 * getters after calculate runs. The maximum is the largest data-set maximum plus 30%. The minimum
 * is 0 or the smallest positive value minus 10%. Both are rounded to the power of ten of the
 * range, and ranges in the tens above 51, or in the hundreds, get a maximum of at least 120.
 */
package com.philips.moonshot.common.chart;

import java.util.ArrayList;

public class AxisCalculator {
  protected int minValue;
  protected int maxValue;
  /**
   * Holds the number of intervals from findStepDivisor, not an interval size; spacing is (maxValue
   * - minValue) / step.
   */
  protected int step;

  public String formatValue(Integer value) {
    return String.valueOf(value);
  }

  public void calculate(ArrayList<ChartDataSet> dataSets, boolean zeroMinimum) {
    computeRange(dataSets, zeroMinimum);
  }

  private void computeRange(ArrayList<ChartDataSet> dataSets, boolean zeroMinimum) {
    maxValue = (int)findMaximum(dataSets);
    if (maxValue == 0) {
      maxValue = 120;
    } else if (maxValue < 10) {
      maxValue = 10;
    }
    if (zeroMinimum) {
      minValue = 0;
    } else {
      minValue = (int)findMinimum(dataSets);
    }

    // s is the power of ten used for rounding: a range of 104 gives log10 of about 2.02, so s is
    // 2.
    int s = (int) Math.log10((double) (maxValue - minValue));

    switch (s) {
      // Example: a data maximum of 30 gives maxValue 39 and range 39, so s is 1; 39 is not above
      // 51, so the range is rounded to 0–40 with 4 intervals.
      case 1:
        // pick fixed or standard scaling depending on the maximum
        selectScale(s);
        break;
      case 2:
        scaleRangeFixed(s);
        break;
      default:
        scaleRange(s);
    }
  }

  private void scaleRange(int s) {
    // use standard scaling
    minValue = roundDown(minValue, s);
    maxValue = roundUp(maxValue, s);
    step = findStepDivisor(maxValue - minValue, s);
  }

  private void selectScale(int s) {
    if (maxValue > 51) {
      scaleRangeFixed(s);
    } else {
      scaleRange(s);
    }
  }

  protected void scaleRangeFixed(int s) {
    // scale with a maximum of at least 120
    minValue = roundDown(minValue, s);
    if (maxValue <= 120) {
      maxValue = 120;
    } else {
      maxValue = roundUp(maxValue, s);
    }
    step = findStepDivisor(maxValue - minValue, s);
  }

  private int roundDown(int i, int s) {
    int r;
    if (i == 0) {
      r = 0;
    } else {
      int f = (int)Math.pow(10, s);
      r =  f * (i / f);
    }
    return r;
  }

  private int roundUp(int i, int s) {
    int r = roundDown(i, s);
    while (r < i) {
      r += (int) Math.pow(10, s);
    }
    return r;
  }

  /**
   * Returns the first n from 4 to 9 whose share x/n is a multiple of 10^s or of half of it, or
   * (for s below 3) of 40 or 20, else 10. Example: x 120, s 2 gives shares 30, 24, then 20 at n 6.
   * For s 0, f is 1, so n is 4.
   */
  private int findStepDivisor(int x, int s) {
    int n0 = 4;
    int f = (int)Math.pow(10, s);
    int hf = f / 2;
    int n = n0;
    while (n < 10) {
      int t = x / n;
      if (t % f == 0 || t % hf == 0) {
        // if t is a multiple of f or hf then break since that will give a nice boundary
        break;
      } else if (s < 3 && (t % 40 == 0 || t % 20 == 0)) {
        break;
      }
      n++;
    }
    return n;
  }

  /**
   * Scans point indices of the first data set; min starts at the first non-zero value, then keeps
   * the smallest positive one, and a negative start returns 0. Values 50 and 60 give 45.
   */
  protected float findMinimum(ArrayList<ChartDataSet> dataSets) {
    float result = 0;
    if (dataSets != null && dataSets.size() != 0) {
      float min = 0;
      for (int i = 0; i < dataSets.get(0).getPointCount(); i++) {
        int dataSetCount = dataSets.size();
        int j = 0;
        // while no minimum is known yet, take the first non-zero value of this point
        for (; min == 0 && j < dataSetCount; j++) {
          min = dataSets.get(j).getValueAt(i);
        }

        if (min < 0) {
          return result;
        }
        for (; j < dataSetCount; j++) {
          float f = dataSets.get(j).getValueAt(i);
          if (f != 0) {
            if (f > 0) {
              min = Math.min(min, f);
            }
          }
        }
      }
      result = min * 0.9f;
    }

    return result;
  }

  public float findMaximum(ArrayList<ChartDataSet> dataSets)
  {
    float max = 0;
    if (dataSets != null) {
      for (ChartDataSet dataSet : dataSets) {
        max = Math.max(max, dataSet.getMaximum());
      }
    }
    // 30% headroom; null input gives 0, which computeRange turns into 120.
    return max * 1.3f;
  }


  public int getMinValue() {
    return minValue;
  }

  public int getMaxValue() {
    return maxValue;
  }

  public int getStep() {
    return step;
  }
}
