package com.philips.moonshot.chart.series;

/**
 * To capture series with double value type:
 * &lt;timestamp, {"v": 7530719.6}&gt;
 */
public class DoubleSeries extends ValueWrapper<Double> {
}
