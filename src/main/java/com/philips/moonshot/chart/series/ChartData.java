/*
 * Maps each day's start Date to slot values keyed by seconds since midnight.
 */
package com.philips.moonshot.chart.series;

import java.util.Date;
import java.util.HashMap;

public class ChartData extends HashMap<Date, HashMap<Integer, ValueWrapper>> {
}
