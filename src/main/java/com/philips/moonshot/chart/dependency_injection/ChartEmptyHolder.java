/*
 * Declares an empty class with no fields or methods.
 */
package com.philips.moonshot.chart.dependency_injection;

public class ChartEmptyHolder {
}
