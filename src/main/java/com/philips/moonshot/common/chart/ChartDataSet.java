/*
 * Data a chart series supplies; AxisCalculator reads its values, maxima and point counts.
 */
package com.philips.moonshot.common.chart;

public interface ChartDataSet {

  public float getValueAt(int pos);

  public long getTimestamp();

  public String getLabel(DateFormatter dateFormatter);

  public String[] getAxisLabels(AxisCalculator axisCalculator);

  public float getMinimum();

  public float getMaximum();

  public int getPointCount();

  public int getDigits();
}
