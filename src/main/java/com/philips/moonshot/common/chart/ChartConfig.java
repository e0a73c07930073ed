/*
 * Empty interface returned by ChartView.getBaseChart; it declares no methods.
 */
package com.philips.moonshot.common.chart;

public interface ChartConfig {
}
