package com.philips.moonshot.chart.summary;

import java.util.HashMap;

/**
 * A Map object where keys are field names and values
 * are counts
 */
public class CountMap extends HashMap<String, Integer> {
}
